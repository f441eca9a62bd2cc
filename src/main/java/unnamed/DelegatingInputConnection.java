package unnamed;

import android.os.Handler;
import android.view.inputmethod.InputConnection;

import kotlin.jvm.functions.Function0;

public class DelegatingInputConnection extends NullableInputConnectionWrapper {

    public DelegatingInputConnection(InputConnection inputConnection, Function0 function) {
        super(inputConnection, function);
    }

    @Override
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        // With no delegate, deleting reports false and getHandler returns null, so neither throws.
        InputConnection b = getDelegate();
        return b != null ? b.deleteSurroundingTextInCodePoints(i, i2) : false;
    }

    @Override
    public final Handler getHandler() {
        InputConnection b = getDelegate();
        return b != null ? b.getHandler() : null;
    }

    @Override
    public final void closeDelegate(InputConnection inputConnection) {
        // Closes the delegate that is passed in, not the one getDelegate returns.
        inputConnection.closeConnection();
    }
}
