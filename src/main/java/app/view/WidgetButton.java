package app.view;

/**
 * Holds the display modes of a prompt's action buttons.
 */
public final class WidgetButton {

    public enum DisplayMode {
    }

    private WidgetButton() {
    }
}
