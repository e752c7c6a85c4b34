// Stand-in for androidx.emoji2 flatbuffer metadata (a table in a ByteBuffer: field offset lookup), under the name the decompiled files use.
package unnamed;

import java.nio.ByteBuffer;

public final class MetadataTable {
    public Object buffer;
    public int position;

    public MetadataTable(ByteBuffer buffer, int position) {
        this.buffer = buffer;
        this.position = position;
    }

    /** Offset of the vtable field at vtableOffset, 0 when absent. */
    public int offset(int vtableOffset) {
        ByteBuffer b = (ByteBuffer) buffer;
        int vtable = position - b.getInt(position);
        return vtableOffset < b.getShort(vtable) ? b.getShort(vtable + vtableOffset) : 0;
    }
}
