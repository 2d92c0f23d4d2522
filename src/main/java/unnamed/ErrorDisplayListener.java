package unnamed;

/**
 * Lets a page show an error message on its host screen.
 */
public interface ErrorDisplayListener {

    void showError(String errorMessage);
}
