/*
 * Three environment postures: normal, debugger attached, or integrity tampered.
 */
package unnamed;

/** 运行环境姿态：正常、被调试、完整性异常。 */
public enum EnvironmentType {
    NORMAL,
    DEBUGGER,
    TAMPERED
}
