/*
 * Builds encoded field bytes on demand for a value, chosen by kind. Kind 0 gives field 1 as a
 * varint of the parsed number. Kind 1 gives the UTF-8 string in field 1 followed by three fixed
 * varint fields. Any other kind is passed to Proto.buildMessage with a JsonValue.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function0;

public final class ProtoValue implements Function0 {
    public final int kind;
    public final String value;

    public ProtoValue(int kind, String value) {
        this.kind = kind;
        this.value = value;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        String value = this.value;
        switch (kind) {
            case 0:
                // Long.parseLong throws NumberFormatException for text that is not a number. For
                // example, "42" gives varint field 1 holding 42.
                return ProtoParser.varintField(1, Long.parseLong(value));
            case 1:
                List list = new ArrayList();
                Charset charset = Charsets.UTF_8;
                byte[] bytes = value.getBytes(charset);
                byte[] field = ProtoParser.bytesField(1, bytes);
                list.add(field);
                // Fields 2, 5 and 6 hold the fixed values 2, 4 and 3 and follow the string field.
                list.add(ProtoParser.varintField(2, 2L));
                list.add(ProtoParser.varintField(5, 4L));
                list.add(ProtoParser.varintField(6, 3L));
                byte[][] fields = (byte[][]) list.toArray(new byte[0][]);
                // The four encoded fields are joined in insertion order, with the array copy
                // passed as the varargs argument.
                return ProtoParser.concat(Arrays.copyOf(fields, fields.length));
            default:
                return Proto.buildMessage(new JsonValue(6, value));
        }
    }
}
