package flexibility.product.design.PhotoShapeCollageMixer.activity;

import android.support.v7.app.AppCompatActivity;

/**
 * Screen type that DialogDismissListener is built for; it has no content of its own.
 */
public class ViewPagerActivity extends AppCompatActivity {
}
