package model;

/**
 * One saved scoreboard result, kept as shown on screen; stored as a list through SPUtil (Gson).
 */
public class ScoreRecord {
    /**
     * Public fields and the implicit no-arg constructor let Gson read and write it as is.
     */
    public String team1Name;
    public String team2Name;
    public String team1Score;
    public String team2Score;
    public String time;
    public String date;
    /**
     * Marked for deletion in ScoreRecordActivity's delete mode.
     */
    public boolean selected;
}
