/*
 * Immutable row for tonight's spark check; SparkMapper fills it, and SparkLambdas kind 4 treats it
 * as unfinished unless both flags are true.
 */
package unnamed;

/** 今晚火花核对里的一个火花好友：号、名字、今天我踩过没有、对方踩过我没有。 */
public final class SparkFriend {
    public final String uin;
    public final String name;
    public final boolean iPoked;
    public final boolean theyPoked;

    public SparkFriend(String uin, String name, boolean iPoked, boolean theyPoked) {
        this.uin = uin;
        this.name = name;
        this.iPoked = iPoked;
        this.theyPoked = theyPoked;
    }
}
