// Stand-in for a tagged item whose code names a key ("f_<code>", "a_<code>") in the merged lambdas, under the name the decompiled files use.
package unnamed;

public class ItemTag {
    public int code;
}
