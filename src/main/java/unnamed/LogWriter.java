/*
 * Formats single-line log entries and appends them to a file as UTF-8; LOCK is a public monitor
 * object.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalTime;

/** 当天日志文件的一行：时刻（秒）+ 单行文字（最长 400 字），追加写入。 */
public final class LogWriter {
    public static final Object LOCK = new Object();

    private LogWriter() {}

    public static String formatLine(String message) {
        String clean = message.replace("\n", " ");
        if (clean.length() > 400) clean = clean.substring(0, 400);
        // withNano(0) drops fractions of a second. LocalTime.toString leaves out seconds that are
        // zero, so 09:05:30 prints in full but 09:05:00 prints as 09:05.
        return LocalTime.now().withNano(0) + " " + clean + "\n";
    }

    public static void append(File file, String line) throws java.io.IOException {
        // The file is opened in append mode and created if absent. try-with-resources closes the
        // stream even when write throws.
        try (FileOutputStream out = new FileOutputStream(file, true)) {
            out.write(line.getBytes(StandardCharsets.UTF_8));
        }
    }
}
