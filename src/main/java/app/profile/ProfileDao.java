/*
 * Declares inserting a profile and fetching one by id.
 */
package app.profile;

public abstract class ProfileDao {

	public abstract void insert(Profile profile);

	public abstract Profile getProfile(int id);

}
