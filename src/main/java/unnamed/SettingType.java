package unnamed;

/**
 * 设置项的取值类型，决定 SharedPreferences 里用哪种 get/put 存取。
 * BOOL: Boolean, INT: Integer, LONG: Long, STRING: String.
 */
public enum SettingType {
    BOOL,
    INT,
    LONG,
    STRING
}
