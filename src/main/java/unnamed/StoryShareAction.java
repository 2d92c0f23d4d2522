/*
 * The only dialog feature here; it reports the version given to its constant and a fixed
 * story-share action string.
 */
package unnamed;

/**
 * Dialog feature for sharing a story.
 */
 public enum StoryShareAction implements DialogFeature {

	SHARE_STORY_ASSET(20170417);

	private final int version;
	StoryShareAction(int version) {
		this.version = version;
	}

	@Override
	public int getVersion() {
		return version;
	}

	@Override
	public String getAction() {
		return "com.facebook.platform.action.request.SHARE_STORY";
	}
}
