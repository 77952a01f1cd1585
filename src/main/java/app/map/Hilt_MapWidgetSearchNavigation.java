/*
 * Injects MapWidgetSearchNavigation's fields during construction through a lazily created
 * ViewComponentManager. Only the constructor taking a Context and an AttributeSet is declared, so
 * this view can only be created through that constructor.
 */
package app.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapWidgetSearchNavigation extends FrameLayout implements GeneratedComponentManagerHolder {
  private ViewComponentManager componentManager;

  private boolean injected;

  /**
   * inject() runs before the subclass constructor body, so injected fields are ready by the time
   * that body runs.
   */
  Hilt_MapWidgetSearchNavigation(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  @Override
  public final ViewComponentManager componentManager() {
    if (componentManager == null) {
      componentManager = createComponentManager();
    }
    return componentManager;
  }

  protected ViewComponentManager createComponentManager() {
    // The false flag leaves fragment bindings out of the component, so only those not tied to a
    // fragment are available here.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // A second call finds the flag already set and does nothing.
    if (!injected) {
      injected = true;
      ((MapWidgetSearchNavigation_GeneratedInjector) this.generatedComponent()).injectMapWidgetSearchNavigation(UnsafeCasts.<MapWidgetSearchNavigation>unsafeCast(this));
    }
  }
}
