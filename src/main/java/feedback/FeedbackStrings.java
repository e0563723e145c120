package feedback;

/**
 * Container for basic string settings for Feedback Dialog.
 *
 */
public class FeedbackStrings {

    /**
     * Title of dialog
     */
    public  String title = "Feedback";
    /**
     * Message of dialog
     */
    public  String message = "We are Really Sorry! Please tell us what problem you faced to help us improve.";
    /**
     * Submit button title
     */
    public  String submitText;
    /**
     * Cancel button title
     */
    public  String cancelText;

    /**
     * Whether the feedback dialog is enabled
     */
    public  boolean enabled = true;

    /**
     * Button labels are set here while title and message are field initializers; all fields are
     * public and may be overwritten after construction.
     */
    public FeedbackStrings() {
        this.submitText = "Submit";
        this.cancelText = "Cancel";
    }
    public String getMessage() {
        return message;
    }


    public String getCancelText() {
        return cancelText;

    }

    public String getSubmitText() {

        return submitText;
    }

    public String getTitle() {
        return title;
    }
    /**
     * Defaults to true, so the dialog is shown unless a caller clears the field.
     */
    public boolean isEnabled() {
        return enabled;
    }
}
