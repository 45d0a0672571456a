package peltera.storage;

/**
 * A storage that needs its user's password.
 */
public interface ISecured {

	boolean authenticate(String password);

	boolean authenticated();

}
