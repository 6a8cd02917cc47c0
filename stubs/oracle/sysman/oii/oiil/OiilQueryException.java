// Stand-in for the installer's query exception: the checked exception a query may throw.
package oracle.sysman.oii.oiil;

public class OiilQueryException extends Exception
{
  public OiilQueryException(String message)
  {
    super(message);
  }
}
