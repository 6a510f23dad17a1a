package core;

/**
 * Checked exception whose message the pages show to the user.
 */
public class ExtraException  extends Exception
{
    /**
     * Constructs an instance of <code>ExtraException</code> with the specified detail message.
     * @param msg the detail message.
     */
    public ExtraException(String msg)
    {
        super(msg);
    }
}
