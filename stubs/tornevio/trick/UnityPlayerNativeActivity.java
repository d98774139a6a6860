// Stand-in for the Unity engine's activity, which runs the trick in the real app. The engine is
// not rebuilt here: this plain Activity only lets CardSelection start it.
package tornevio.trick;

import android.app.Activity;

public class UnityPlayerNativeActivity extends Activity {
}
