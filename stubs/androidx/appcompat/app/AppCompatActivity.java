// Stand-in for androidx.appcompat's AppCompatActivity: the framework Activity with the members the app calls.
package androidx.appcompat.app;

/**
 * Extends ComponentActivity directly; appcompat's class extends FragmentActivity.
 */
public class AppCompatActivity extends androidx.activity.ComponentActivity {
}
