package textinput;

/**
 * The end-icon action that HomeDialogClickListener forwards to in its non-zero mode.
 */
public interface EndIconClickHandler {
    void handleClick();
}
