/*
 * Carries one stored profile row: a nullable id, a required name and eight int settings.
 */
package app.profile;

import f.o.c.g;

public final class Profile {

	final public Integer id;
	final public String name;
	public int mode;
	public int ringer;
	public int media;
	public int alarm;
	public int system;
	public int notification;
	public int vibration;
	public int effects;


	public Profile(Integer id, String name, int mode, int ringer, int media, int alarm, int system,
	               int notification, int vibration, int effects) {

		// Only name is checked, so a null id is allowed. Only id and name are final; the eight
		// settings can be changed later.
		if (name == null) {
			g.a("name");
			throw null;
		}

		this.id = id;
		this.name = name;
		this.mode = mode;
		this.ringer = ringer;
		this.media = media;
		this.alarm = alarm;
		this.system = system;
		this.notification = notification;
		this.vibration = vibration;
		this.effects = effects;


	}
}
