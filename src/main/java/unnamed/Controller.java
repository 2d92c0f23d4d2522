package unnamed;

/**
 * Controls what a view shows.
 */
public interface Controller {
}
