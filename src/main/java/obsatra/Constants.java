/*
 * App-wide shared values: key codes, labels, theme colours, fixed texts and a word-puzzle list.
 */
package obsatra;

import javax.microedition.lcdui.Canvas;

public class Constants {

	// Keys
	public static int CANVAS_WIDTH=0;
	/**
	 * Like CANVAS_WIDTH above, it starts at 0 and is mutable, so reads made before assignment get
	 * 0.
	 */
	public static int CANVAS_HEIGHT=0;
	/**
	 * Navigation, OK and soft keys use negative codes, unlike the digit and pound keys below,
	 * which come from Canvas.
	 */
	public static final int UP_KEY = -1;
    public static final int DOWN_KEY = -2;
    public static final int RIGHT_KEY = -4;
    public static final int LEFT_KEY = -3;
    public static final int OK_KEY = -5;
    public static final int RIGHT_SOFT_KEY = -7;
    public static final int LEFT_SOFT_KEY = -6;
    public static final int ZERO_KEY=Canvas.KEY_NUM0;
    public static final int ONE_KEY=Canvas.KEY_NUM1;
    public static final int TWO_KEY=Canvas.KEY_NUM2;
    public static final int THREE_KEY=Canvas.KEY_NUM3;
    public static final int FOUR_KEY=Canvas.KEY_NUM4;
    public static final int FIVE_KEY=Canvas.KEY_NUM5;
    public static final int SIX_KEY=Canvas.KEY_NUM6;
    public static final int SEVEN_KEY=Canvas.KEY_NUM7;
    public static final int EIGHT_KEY=Canvas.KEY_NUM8;
    public static final int NINE_KEY=Canvas.KEY_NUM9;
    /**
     * A fixed literal, unlike the neighbouring digit and pound keys, which are taken from Canvas.
     */
    public static final int ASTERIC_KEY=117;
	public static final int HASH_KEY=Canvas.KEY_POUND;
	/**
	 * Read as the clear key, alongside the other negative codes.
	 */
	public static final int CLEAR_KEY=-8;
	
	public static final String MENU				=	"MENU";
	// Menu option
	public static final String PROFILE			=	"PROFILE";
	// profile option
	public static final String PROFILE_NAME		=	"Name";
	/**
	 * Labels for the profile's stored fields, following PROFILE_NAME above.
	 */
	public static final String CONFERENCE_NUMBER=	"Number";
	public static final String CONFERENCE_CODE	=	"Code";
	public static final String LEADER_PIN		=	"Pin";
	public static final String NOTES			=	"Notes";
	public static final int[] CHARACTER_POSITION_ARRAY={0,2,32,36,40,44,48,52,57,61,66,69,74,76};
	
	  /**
	   * Lower-case letters interleaved with digits, after a leading run of space, zero and
	   * punctuation.
	   */
	  public static final String SMALL_LATTER =" 0_$()\"'/&*@.?#-,:;%=+<>[]^`{!}1abc2def3ghi4jkl5mno6pqrs7tuv8wxyz9";

	/**
	 * Mutable theme colours, defaulting to WHITE for the theme and BLACK for the font.
	 */
	public static int appThemeColorCode=Color.WHITE; 
	public static int  appFontColorCode=Color.BLACK; 
	
	/**
	 * Highlight colour for selected ads, as an RGB value.
	 */
	public static int selectedAdsColorCode=0x8000;
	
	public static String privacy_Policy="http://samplestudio.example/privacypolicy.html";
	
	/**
	 * Fixed user-facing texts; the strings after this one hold the disclaimer and the game help.
	 */
	public static String HelpUS="If you like our application please support us, by clicking the ads, to provide you with these kind of lovely application in future also. Please click on ads and " +
			"enable us to keep you provide more application.";
	
	public static String disclaimer="This game is developed purely for fun by Sample Studio.";
	
	public static String helpText="Start a new game, use on screen navigation panel to move in the corresponding direction. And all other rule are same you have to avoid the monsters and eat all balls, collection all power the you can to score the maximum.";

	/**
	 * Twenty rows, each with the shared prompt at index 0 and the answer word at index 1, cased as
	 * written.
	 */
	public static String[][] qWords = new String[][] {
		{ "Identify the word and arrange them", "Baboon" },
		{ "Identify the word and arrange them", "Badger" },
		{ "Identify the word and arrange them", "Bear" },
		{ "Identify the word and arrange them", "Bee" },
		{ "Identify the word and arrange them", "Bird" },
		{ "Identify the word and arrange them", "Butterfly" },
		{ "Identify the word and arrange them", "Camel" },
		{ "Identify the word and arrange them", "Cat" },
		{ "Identify the word and arrange them", "Chicken" },	
		{ "Identify the word and arrange them", "Clam" },	
		{ "Identify the word and arrange them", "monkey" },	
		{ "Identify the word and arrange them", "Crow" },	
		{ "Identify the word and arrange them", "Deer" },	
		{ "Identify the word and arrange them", "Dinosaur" },	
		{ "Identify the word and arrange them", "Dog" },
		{ "Identify the word and arrange them", "Donkey" },
		{ "Identify the word and arrange them", "Dove" },
		{ "Identify the word and arrange them", "Eagle" },
		{ "Identify the word and arrange them", "Fish" },
		{ "Identify the word and arrange them", "Fox" },
				};

}
