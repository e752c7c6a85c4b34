// Stand-in for androidx.emoji2.text.MetadataRepo.Node (children by code point, data), under the name the decompiled files use.
package unnamed;

import android.util.SparseArray;

public final class EmojiNode {
    public SparseArray children;
    public EmojiEntry data;
}
