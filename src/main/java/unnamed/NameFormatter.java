/*
 * Joins the first five friends' names with "、" and, for longer lists, appends the total count of
 * friends. Example: seven friends give five names followed by " 等 7 人", where 7 is the whole list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** 今晚火花提醒里的名字串：前 5 个名字用顿号连起来，多出的写「等 N 人」。 */
public final class NameFormatter {
    private NameFormatter() {}

    public static String format(List friends) {
        List names = new ArrayList();
        for (Object f : friends) {
            if (names.size() < 5) {
                names.add(((SparkFriend) f).name);
            }
        }
        String joined = String.join("、", names);
        return friends.size() > 5 ? joined + " 等 " + friends.size() + " 人" : joined;
    }
}
