// Stand-in for a Compose snapshot state object (its first state record: snapshot id and record), under the name the decompiled files use.
package unnamed;

public final class StateOwner {
    public final Holder state = new Holder();

    public static final class Holder {
        public long stamp;
        public Record record;
    }
}
