package unnamed;

/**
 * The platform's text input service.
 */
public interface TextInputPlatform {
}
