/*
 * Runs the game as a MIDlet behind an approval flag. startApp copies descriptor properties into
 * ConfigValue and reads the stored flag. If the flag equals pasString, the canvases are built and
 * a full-screen ad is shown. Otherwise a loading screen stays up while an HTTP post asks for
 * approval. Exit goes through midpStop, which shows a closing ad only when approved.
 */
package obsatra;

import game.MainGameCanvas;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

public class ApplicationMidlet extends MIDlet implements
		FullScreenAdsObserver {
	private MainGameCanvas gamecanvas;
	public MainCanvas mainCanvas;
	public  static Display display;
	public static ApplicationMidlet midlet;
	private GetFullScreenAdd fullscreen;
	public int gameOver;
	private String storeUrl="http://store.example/publisher/Sample%20Publisher";
	/**
	 * Marks approval. It is compared case-insensitively with the stored flag and with the server
	 * reply.
	 */
	public static String pasString="Yes";
	
	private String checkKey="CheckADD";
	public static String isRFWP = "";
	private boolean serverApproved=false;
	
	public ApplicationMidlet() {
		display = Display.getDisplay(this);
		gamecanvas=new MainGameCanvas(this,display);
		
	}
	
	public void startApp() {
		display = Display.getDisplay(this);

		gameOver = 0;
		// read the application descriptor properties
		try {
			ConfigValue.c = "Version " + getAppProperty("MIDlet-Version");
			ConfigValue.d = getAppProperty("MIDlet-Vendor");
			ConfigValue.b = getAppProperty("MIDlet-Name");
			ConfigValue.e = getAppProperty("SMID");
			ConfigValue.OnOffPath = getAppProperty("STATS");
			ConfigValue.a = getAppProperty("IOF");
			getAppProperty("ZID");
			getAppProperty("IA-X-appID");
			getAppProperty("WWWD");
			// Parsed last, so a missing or non-numeric SMID throws after the other fields are set,
			// and the catch leaves SmIdint unchanged.
			ConfigValue.SmIdint = Integer.parseInt(ConfigValue.e);
		} catch (Exception e) {
		}
		new CommanFunctions();
		midlet = this;
		String response = "";

		try {
			// When IOF is "No", approval is stored without asking the server, so the read below
			// takes the fast path.
			if (ConfigValue.a.equalsIgnoreCase("No")) {
				isRFWP=pasString;
				Configuration.Set(checkKey, pasString);
			}
			isRFWP=Configuration.Get(checkKey);
			
			if (isRFWP.equalsIgnoreCase(pasString) ) {
				
				mainCanvas=new MainCanvas(this);
				createGameCanvas();
				showStartAd();
				return;
			}
			LoadingCanvas loadingCanvas = new LoadingCanvas(this, false);
			display.setCurrent(loadingCanvas);
			try {
				response = HTTPPost.instanse().HttpByPost();
			} catch (Exception e) {
			}
			if (response == null) {
				response = "";
			}
			mainCanvas=new MainCanvas(this);
			createGameCanvas();
			// Only a reply equal to pasString approves and persists the flag. Any other reply, or
			// a failed one, leaves the loading canvas up with its flag set.
			if (response.equalsIgnoreCase(pasString)) {
				serverApproved = true;
				isRFWP = pasString;
				Configuration.Set(checkKey, isRFWP);
				showStartAd();
			} else
				loadingCanvas.flag = true;
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	private void createGameCanvas()
	{
		gamecanvas=new MainGameCanvas(this,display);
	}
	protected void destroyApp(boolean arg0) {
		this.notifyDestroyed();  	
	}
	
	public void iOpenUrl(String string)
	{
		
		// Empty or non-http input falls back to storeUrl.
		if(string.length()==0 || !string.startsWith("http"))
		{
			string=storeUrl;
		}
		try
		{
			System.out.println("iOpenUrl "+string);
			platformRequest(string);
		}
		catch (Exception e) {
		 }
	}
	public void callMainCanvas()
	{
		display.setCurrent(mainCanvas);
	}
	public void callGameCanvas()
	{
		gamecanvas.show();
		display.setCurrent(gamecanvas);
	}
	/**
	 * Unapproved runs exit at once; approved runs show the closing full-screen ad instead.
	 */
	public void midpStop() {
		
		if(!isRFWP.equalsIgnoreCase(pasString))
		{
			destroyApp(true);
		}
		else
		{
			fullscreen=new GetFullScreenAdd(this, ConfigValue.SmIdint,
					ConfigValue.OnOffPath, this);
			fullscreen.showAtEnd();
		}
		
		
	}
	protected void pauseApp() {
	}
	  private void showStartAd()
	  {
		  fullscreen = new GetFullScreenAdd(this, ConfigValue.SmIdint,
					ConfigValue.OnOffPath, this);
			 fullscreen.showAtStart();
			 
	  }
	  public void startMainApp()
	  {
		  
		  System.out.println("startMainApp");
		  // A flag stored by an earlier run, without server approval in this run, sends the user
		  // to a loading canvas instead of the menu.
		  if(isRFWP.equalsIgnoreCase(pasString) && !serverApproved)
		  {			
			  LoadingCanvas lc= new LoadingCanvas(this,true);
				display.setCurrent(lc);
				return;
		  }
		  callMainCanvas();
		  
	  }
	  
	  public void  ExisMainApp()
	  {
		  destroyApp(true);
	  }
	  
	  public void constructorMainApp() {

		}

		public void restartApp() {
			gamecanvas=new MainGameCanvas(this,display);
		}

}
