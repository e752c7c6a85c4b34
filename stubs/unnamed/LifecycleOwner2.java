// Stand-in for androidx.activity.ComponentActivity under the name MainActivity uses; BaseActivity is the stand-in
// (the framework Activity does the work).
package unnamed;

public class LifecycleOwner2 extends BaseActivity {
}
