package unnamed;

/**
 * The network a scheduled post goes to. A scheduled row passes it with its share-now and unschedule
 * actions; SocialShareHelper.getNetworkName turns it into the name the requests use.
 */
public enum ScheduleViewHolder {
    FACEBOOK,
    LINKEDIN,
    TWITTER
}
