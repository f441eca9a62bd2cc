package com.ralmedor.core.container;

import android.content.Context;

import com.ralmedor.core.DaggerService;

import mortar.MortarScope;

/**
 * Gives each screen a Mortar scope, named after the screen, under the scope of the context it is
 * shown in, holding the screen and the Dagger component that it builds from its parent's component.
 */
public final class MortarContextFactory implements ScreenContextFactory {
    private static final MortarContextFactory INSTANCE = new MortarContextFactory();

    private MortarContextFactory() {
    }

    public static MortarContextFactory get() {
        return INSTANCE;
    }

    @SuppressWarnings("unchecked")
    @Override
    public Context setUpContext(Screen screen, Context parentContext) {
        MortarScope parentScope = MortarScope.getScope(parentContext);
        String name = screen.getName();
        MortarScope child = parentScope.findChild(name);
        if (child == null) {
            Object component = screen.createComponent(DaggerService.getDaggerComponent(parentContext));
            // BetterViewPresenter.getScreen reads the screen under this name.
            MortarScope.Builder builder = parentScope.buildChild().withService("flow_screen_service", screen);
            if (component != null) {
                builder.withService(DaggerService.SERVICE_NAME, component);
            }
            child = builder.build(name);
        }
        return child.createContext(parentContext);
    }

    @Override
    public void tearDownContext(Context context) {
        MortarScope scope = MortarScope.getScope(context);
        if (!scope.isDestroyed()) {
            scope.destroy();
        }
    }
}
