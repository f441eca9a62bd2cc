/*
 * Wraps a context so that service lookups check a Mortar scope first and fall back to the wrapped
 * context, and so that it hands out a layout inflater bound to itself.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.view.LayoutInflater;

import mortar.MortarScope;

public class MortarContextWrapper extends ContextWrapper {
    public LayoutInflater inflater;
    public final MortarScope mortarScope;

    public MortarContextWrapper(Context context, MortarScope mortarScope) {
        super(context);
        this.mortarScope = mortarScope;
    }

    @Override // android.content.ContextWrapper, android.content.Context
    public Object getSystemService(String str) {
        if ("layout_inflater".equals(str)) {
            if (this.inflater == null) {
                // The inflater is cloned into this wrapper and cached, so views it inflates get
                // this context and can reach the scope's services.
                this.inflater = LayoutInflater.from(getBaseContext()).cloneInContext(this);
            }
            return this.inflater;
        }
        return this.mortarScope.hasService(str) ? this.mortarScope.getService(str) : super.getSystemService(str);
    }
}
