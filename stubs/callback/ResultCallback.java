// Stand-in for the app maker's framework result callback (outside code, no registry serves it).
package callback;

import androidx.annotation.Nullable;

public interface ResultCallback<T> {

    void onResult(boolean success, String msg, @Nullable T data);
}
