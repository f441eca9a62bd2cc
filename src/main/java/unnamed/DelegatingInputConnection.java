/*
 * Wraps an InputConnection whose delegate may be gone. Each override asks getDelegate for the
 * current connection and forwards to it, answering false or null when there is none. closeDelegate
 * closes whatever connection it is handed.
 */
package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;

public class DelegatingInputConnection extends NullableInputConnectionWrapper {

    public DelegatingInputConnection(InputConnection inputConnection, Function0 function) {
        super(inputConnection, function);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int beforeLength, int afterLength) {
        InputConnection delegate = getDelegate();
        // Reports the deletion as not performed when no delegate is present.
        return delegate != null ? delegate.deleteSurroundingTextInCodePoints(beforeLength, afterLength) : false;
    }

    @Override
    public final Handler getHandler() {
        InputConnection delegate = getDelegate();
        return delegate != null ? delegate.getHandler() : null;
    }

    @Override
    public final void closeDelegate(InputConnection inputConnection) {
        // closeConnection is a platform method from API 24, so this path relies on that level.
        inputConnection.closeConnection();
    }
}
