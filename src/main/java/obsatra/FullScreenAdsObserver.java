package obsatra;

/**
 * Told by GetFullScreenAdd when its start or exit ad is done.
 */
public interface FullScreenAdsObserver {
	public void startMainApp();

	public void ExisMainApp();
}
