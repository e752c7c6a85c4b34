// Stand-in for an androidx.activity helper an activity registers as a lifecycle observer, under the name the decompiled files use.
package unnamed;

public class ActivityPlugin {
}
