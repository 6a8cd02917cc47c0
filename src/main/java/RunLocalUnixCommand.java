/*
 * Runs a command line through a shell chosen by platform id and keeps each line of the command's
 * standard output, in order, in outStore. The command's standard error goes to this process's own.
 * All the work happens in the constructor, so the output is ready once it returns.
 */
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.ArrayList;

/**
 * Runs one command line to its end and keeps the lines that it prints. The Windows platform ids
 * run it through cmd /c, the others through /bin/sh -c.
 */
public class RunLocalUnixCommand
{
  /**
   * Stays an empty array, never null, when starting or reading the process fails, because it is
   * replaced only after the process has ended.
   */
  public String[] outStore = new String[0];

  public RunLocalUnixCommand(String command, int platID)
  {
    ProcessBuilder pb;
    if ((platID == 912) || (platID == 233) || (platID == 208))
      pb = new ProcessBuilder("cmd", "/c", command);
    else
      pb = new ProcessBuilder("/bin/sh", "-c", command);
    // Standard error is not read here. Inheriting it keeps the child from blocking on a full error
    // pipe while standard output is drained.
    pb.redirectError(ProcessBuilder.Redirect.INHERIT);
    try
    {
      Process p = pb.start();
      BufferedReader br = new BufferedReader(new InputStreamReader(p.getInputStream()));
      ArrayList<String> store = new ArrayList<String>();
      String line = null;
      while ((line = br.readLine()) != null)
        store.add(line);
      br.close();
      // Waits only after standard output has reached its end. The exit code is not checked, so a
      // failing command still gives whatever it printed.
      p.waitFor();
      outStore = store.toArray(new String[store.size()]);
    }
    catch (Exception e)
    {
      e.printStackTrace();
      System.out.println("Exception thrown running: " + command);
    }
  }
}
