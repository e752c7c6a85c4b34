/*
 * Value object holding one which string: equals, hashCode and toString all go by that string, and
 * a null which makes equals and hashCode throw NullPointerException.
 */
package unnamed;

public final class Friends extends FriendsState {
    public final String which;

    public Friends(String str) {
        this.which = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof Friends) && this.which.equals(((Friends) obj).which);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.which.hashCode();
    }

    @Override
    public final String toString() {
        return Strings.concat("Friends(which=", this.which, ")");
    }
}
