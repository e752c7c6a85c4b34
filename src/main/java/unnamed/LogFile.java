/*
 * Formats and appends single-line log entries. formatLogLine prefixes a message with the current
 * local time, using the shared formatter, and turns it into one bounded line. appendLine then
 * writes that text to the end of a file while holding a static lock, so concurrent callers in this
 * process never interleave their writes.
 */
package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

public final class LogFile {
    public static final DateTimeFormatter timeFormatter;
    public static final Object fileLock = new Object();

    static {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern("");
        formatter.getClass();
        timeFormatter = formatter;
    }

    public static void appendLine(File target, String line) throws IOException {
        // The lock is shared by every caller of appendLine, so whole lines are written one at a
        // time. The stream opens in append mode and creates the file if it is missing.
        synchronized (fileLock) {
            FileOutputStream stream = new FileOutputStream(target, true);

            try {
                byte[] bytes = line.getBytes(Charsets.UTF_8);
                bytes.getClass();

                stream.write(bytes);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    // On a write failure, the stream and the thrown exception go to closeFinally,
                    // and then the original exception is rethrown.
                    Equality.closeFinally(stream, e);
                }
            }
            stream.close();
        }
    }

    public static String formatLogLine(String message) {
        LocalTime time = LocalTime.now(ZoneId.systemDefault());
        time.getClass();
        message.getClass();
        String stamp = timeFormatter.format(time);
        // Carriage returns and line feeds become spaces before the text is cut to 400 characters,
        // so an entry never spans lines. For example, "a\r\nb" becomes "a  b". The newline
        // appended afterwards is the only line break in the result.
        String body = StringsKt.take(StringsKt.replace(StringsKt.replace(message, "\r", " ", false), "\n", " ", false), 400);
        return stamp + " " + body + "\n";
    }
}
