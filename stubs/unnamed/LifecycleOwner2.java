// Stand-in for androidx.activity.ComponentActivity (the activity a Compose host sits in); the plain Activity does
// the work.
package unnamed;

import android.app.Activity;

public class LifecycleOwner2 extends Activity {
}
