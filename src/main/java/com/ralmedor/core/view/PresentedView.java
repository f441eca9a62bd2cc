/*
 * Contract for a view bound to a presenter: explicit attach and detach, presenter access, plus the
 * inherited Context access and back handling.
 */
package com.ralmedor.core.view;

import com.ralmedor.core.container.BetterViewPresenter;
import com.ralmedor.core.container.HandlesBack;

public interface PresentedView<T extends BetterViewPresenter> extends AndroidView, HandlesBack
{
    void attachToPresenter();

    void detachFromPresenter();

    T getPresenter();
}
