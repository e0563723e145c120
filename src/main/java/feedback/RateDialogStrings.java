package feedback;

/**
 * Container for basic string settings for Rate Dialog.
 *
 */
public class RateDialogStrings {

    /**
     * Title of dialog
     */
    public  String title = "How would you rate our theme?";
    /**
     * Message of dialog
     */
    public  String message = "Tap the number of stars you would give us on a scale from 1 to 5.";
    /**
     * Later button title
     */
    public  String laterText;
    /**
     * Never button title
     */
    public  String neverText;

    /**
     * Enabled rate dialog
     */
    public  boolean enabled = true;

    /**
     * Default labels for the two dismiss buttons; the fields are public and callers may replace
     * them.
     */
    public RateDialogStrings() {
        this.laterText = "Maybe later";
        this.neverText = "Never show again";
    }

    public String getMessage() {
        return message;

    }

    public String getLaterText() {
        return laterText;
    }

    public String getTitle() {
        return title;
    }

    /**
     * Defaults to true until a caller sets the public field to false.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
