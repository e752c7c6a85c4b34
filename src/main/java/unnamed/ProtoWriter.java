/*
 * Collects encoded fields in call order in parts. Each add method encodes one field through
 * ProtoParser and appends it. addMessage first builds the nested message from a builder function
 * with Proto.buildMessage and then stores it as a bytes field.
 */
package unnamed;

import java.nio.charset.Charset;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.text.Charsets;

public final class ProtoWriter {
    /**
     * Holds byte[] entries. A field number added twice is kept as two separate entries.
     */
    public final ArrayList parts = new ArrayList();

    public final void addBytes(int fieldNumber, byte[] bytes) {
        byte[] field = ProtoParser.bytesField(fieldNumber, bytes);
        this.parts.add(field);
    }

    public final void addMessage(int fieldNumber, Function1 builder) {
        byte[] message = Proto.buildMessage(builder);
        byte[] field = ProtoParser.bytesField(fieldNumber, message);
        this.parts.add(field);
    }

    public final void addVarint(int fieldNumber, long value) {
        byte[] field = ProtoParser.varintField(fieldNumber, value);
        this.parts.add(field);
    }

    public final void addString(int fieldNumber, String value) {
        Charset charset = Charsets.UTF_8;
        // Strings are encoded as UTF-8 before they become a bytes field, and a null value throws
        // NullPointerException.
        byte[] bytes = value.getBytes(charset);
        byte[] field = ProtoParser.bytesField(fieldNumber, bytes);
        this.parts.add(field);
    }
}
