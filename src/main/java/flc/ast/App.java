package flc.ast;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * The application: hands itself to blankj's Utils, which the libraries and stand-ins read through
 * Utils.getApp().
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before anything calls Utils.getApp().
        Utils.init(this);
    }
}
