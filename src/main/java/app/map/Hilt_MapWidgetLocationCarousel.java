/*
 * Gives MapWidgetLocationCarousel injected fields as soon as it is constructed. Each of the three
 * constructors calls inject(), which builds the component manager on first use and fills the
 * fields once. Fields are therefore already set when the subclass constructor body runs.
 */
package app.map;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.UnsafeCasts;

public abstract class Hilt_MapWidgetLocationCarousel extends LinearLayout implements GeneratedComponentManagerHolder {
  /**
   * Created lazily, without locking, the first time componentManager() is called.
   */
  private ViewComponentManager componentManager;

  private boolean injected;

  Hilt_MapWidgetLocationCarousel(Context context) {
    super(context);
    // Injection happens inside the constructor, so the view's own constructor code can already use
    // injected fields.
    inject();
  }

  Hilt_MapWidgetLocationCarousel(Context context, AttributeSet attrs) {
    super(context, attrs);
    inject();
  }

  Hilt_MapWidgetLocationCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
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
    // The false flag asks for a component without fragment bindings, so this view gets no fields
    // that belong to a particular fragment.
    return new ViewComponentManager(this, false);
  }

  @Override
  public final Object generatedComponent() {
    return this.componentManager().generatedComponent();
  }

  protected void inject() {
    // The flag makes inject() run once, however many times it is called.
    if (!injected) {
      injected = true;
      ((MapWidgetLocationCarousel_GeneratedInjector) this.generatedComponent()).injectMapWidgetLocationCarousel(UnsafeCasts.<MapWidgetLocationCarousel>unsafeCast(this));
    }
  }
}
