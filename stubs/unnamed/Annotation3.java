// Stand-in for kotlin.jvm.functions.Function0 under the name the app's buttons and menu items take as onClick.
package unnamed;

public interface Annotation3 extends kotlin.jvm.functions.Function0<Object> {
}
