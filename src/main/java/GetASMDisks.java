/*
 * Runs the kfod utility from the native library directory named by the oracle.installer.NatLibDir
 * system property and turns the disk lines it prints into a flat array of string triples.
 * performQuery first turns the caller's discovery string into an asm_diskstring argument. It then
 * uses the current OiixPlatform ID to pick how kfod runs: either through ProcessBuilder, which
 * keeps only lines containing CANDIDATE or MEMBER, or through RunLocalUnixCommand. Each kept line
 * is split on spaces and its last three tokens are stored. The pathname field is reset on every
 * query, and setPermission marks the executable runnable before it is started.
 */
import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.TreeSet;
import java.util.Vector;

import oracle.sysman.oii.oiil.OiilActionInputElement;
import oracle.sysman.oii.oiil.OiilQueryException;
import oracle.sysman.oii.oiix.OiixPlatform;
import oracle.sysman.oii.oiix.OiixVectorOps;

public class  GetASMDisks
{
 public static String  SOLKFOD = "kfod n=true ";
 public static String  WINKFOD = "kfod.exe \" nohdr=true disks=all status=true verbose=true op=disks ";
 public String pathname = "";

  // function to split strings based on a delimiter string
  private String[] splitString(String Source, String separator)
  {
    StringTokenizer strtok = new StringTokenizer(Source, separator);
    String[] retArr = new String[strtok.countTokens()];
    int i = 0;
    while(strtok.hasMoreTokens())
    {
      retArr[i] = strtok.nextToken().trim();
      i++;
    }
    return(retArr);
  }

  /**
   * Returns a String[] of length 3 × the number of kept lines. When candidateDisksOnly is false,
   * op=disks, disks=all and status=true are added to the argument string.
   */
  public Object performQuery(String discovery_string, boolean candidateDisksOnly)
    throws OiilQueryException
  {
    Vector store = new Vector();
    String[] retVal = null;
    String[] lines = null;
    String command = "";
    // If the property is unset, string concatenation makes the path begin with the text "null".
    pathname = System.getProperty("oracle.installer.NatLibDir")+ File.separator;

    OiixPlatform oiix;

     // initialize all platform specific information
    oiix = new OiixPlatform();
    int platID = oiix.getCurrentPlatform();

    // handle arguments
    String argument = "";
    String diskStrArg = "";
    // A null or empty discovery string leaves argument empty, so kfod gets no disk string.
    if (discovery_string != null && !discovery_string.equals(""))
    {
       // A string that starts with a quote is passed through only trimmed, with no splitting or
       // dedup.
       if(discovery_string.startsWith("'"))
          {
           argument = " asm_diskstring=" + discovery_string.trim();
          }
      else
        {
          // split on spaces and commas, drop duplicates and quote each entry
          String trimDiscoveryString = discovery_string.trim();
          String newargument = "";
          String replDiscoveryString = "";
          String commaDelimit = ",";
          String spaceDelimit = " ";
          TreeSet uniqDiscoveryStringSet = new TreeSet();
          int len =0;
          int setSize = 0;
          String[] tempAry;

          // Spaces become commas, then the string is split and de-duplicated; the TreeSet also
          // sorts. For example, "/dev/b, /dev/a /dev/b" becomes "/dev/b,,/dev/a,/dev/b", empty
          // pieces are dropped, and the result is asm_diskstring='/dev/a','/dev/b'.
          replDiscoveryString = trimDiscoveryString.replaceAll(spaceDelimit, commaDelimit);
          tempAry = replDiscoveryString.split(commaDelimit);
          len = tempAry.length;
          if( len > 1 )
           {
            for (int cntr = 0; cntr < len; cntr++)
              {
               String tempStr = (tempAry[cntr]).trim();
               if (tempStr.length() >0)
               {
               uniqDiscoveryStringSet.add( tempStr  );
               }
             }
     setSize =  uniqDiscoveryStringSet.size();
           }

          String[] newDiscoveryStringAry = new String[setSize];

          // setSize stays 0 when the split gave a single piece, so the else branch below uses the
          // trimmed input unquoted; setSize 1 means only duplicates were given, and that one entry
          // is likewise left unquoted.
          if( setSize == 1 )
            {
             trimDiscoveryString = (String)uniqDiscoveryStringSet.first();
            }

           if( setSize > 1)
             {
              newDiscoveryStringAry  =((String[])uniqDiscoveryStringSet.toArray( new String[ setSize ] ));
              for( int cntr = 0; cntr < setSize; cntr++)
                {
                 if (newargument.length() > 0)
                   {
                    newargument = newargument + "," + "'" +newDiscoveryStringAry[cntr] + "'";
                   }
                  else
                   {
                    // The leading space added before the first entry is removed by the trim below.
                    newargument = " " + "'" +newDiscoveryStringAry[cntr] + "'";
                   }
                }
              argument =  " asm_diskstring=" + newargument.trim();
            }
             else
               {
                argument = " asm_diskstring=" + trimDiscoveryString;
               }
        }
    }


    // Keeps only the disk-string part, without the op flags added next, because the ProcessBuilder
    // branch supplies its own fixed flags.
    diskStrArg = argument;
    if (!candidateDisksOnly)
    {
      argument = argument + " " +"op=disks" + " " +"disks=all" + " "
       +"status=true";
    }

    // These OiixPlatform IDs run kfod directly through ProcessBuilder.
    if ( (platID == 453)
         || (platID == 46)
         || (platID == 2)
         || (platID == 610)
         || (platID == 197)
         || (platID == 110)
         || (platID == 173)
         || (platID == 211)
         || (platID == 87)
        )  {

      command = pathname + SOLKFOD  + argument;
      // Runs before the start, so the kfod file has its execute bits set.
      setPermission(pathname + "kfod");
      try
      {

        ArrayList<String> list = new ArrayList<String> ();
        list.add(pathname + "kfod");
        list.add("n=true");
        list.add("disks=all");
        list.add("status=true");
        list.add("verbose=true");
        list.add("op=disks");
        if (diskStrArg.length() > 0)
          list.add(diskStrArg.trim());

        ProcessBuilder pb = new ProcessBuilder( list );
        Map<String,String> env = pb.environment();
        // Replaces any inherited LD_LIBRARY_PATH for the child only, and runs it from the library
        // directory.
        env.put("LD_LIBRARY_PATH", pathname);
        pb.directory(new File(pathname));

        Process p = pb.start();
        InputStream in = p.getInputStream();
        BufferedReader br = new BufferedReader(new InputStreamReader(in));
        String line = null;
        // keep only the disk lines
        while ((line = br.readLine()) != null) {
        // Only standard output is read, and only lines mentioning CANDIDATE or MEMBER are kept.
        if (line.indexOf("CANDIDATE")!= -1 || line.indexOf("MEMBER")!= -1)
        store.addElement (line);
        }
         int size = store.size();
         String [] outLines = new String[size];
         for (int j=0; j<size; j++)
             outLines[j] = (String)store.elementAt(j);
         lines = outLines;
         in.close();
      } catch (NullPointerException npe)
      {
        // Each failure is only printed; if it happens before lines is assigned, lines stays null
        // and the check below throws OiilQueryException.
        npe.printStackTrace();
        System.out.println("NPE thrown");
      } catch (IndexOutOfBoundsException ioobe)
      {
         ioobe.printStackTrace();
         System.out.println("IndexOutOfBoundsException thrown");
      } catch (SecurityException se)
      {
        se.printStackTrace();
        System.out.println("SecurityException thrown");
      } catch (IOException ioe)
      {
        ioe.printStackTrace();
        System.out.println("IOException thrown");
      } catch (Exception e)
      {
        e.printStackTrace();
        System.out.println("Generic Exception thrown");
      }
      // kfod could not be started or read
      if (lines == null)
        throw new OiilQueryException(OiStdDialogRes.getString("KfodException_desc"));
    }

   // For these IDs the command is one quoted string, and the output lines come unfiltered from
   // RunLocalUnixCommand.outStore.
   if((platID == 912)
      || (platID == 233)
      || (platID == 208)
     )
     {
      command = "\"" + pathname + WINKFOD + argument;

      RunLocalUnixCommand commandObject = new RunLocalUnixCommand(command,platID);
      lines = commandObject.outStore;
     }

    // Build the disk information array

    String[] tokens = null;
    int tokenLen = 0;
    // If platID is in neither set, lines is still null and this line throws NullPointerException.
    retVal = new String[lines.length*3];
    int rIdx = 0;
    for (int j = 0;j<lines.length ;j++ )
    {
      tokens = splitString(lines[j].trim()," ");
      tokenLen = tokens.length;
      // Lines with fewer than three tokens are skipped, which leaves null slots at the end. For
      // tokens a b c d e the stored triple is e, c, d.
      if (tokenLen >= 3) {
  retVal[rIdx++] = tokens[tokenLen-1];
  retVal[rIdx++] = tokens[tokenLen-3];
  retVal[rIdx++] = tokens[tokenLen-2];
      }
    }
    return retVal;
  }


  // set permissions on the executable
  public static void setPermission(String execname)
  {

    // Runs /bin/chmod 0774 and waits for it to finish; the exit status is not checked, and any
    // exception only prints a resource message, so the caller goes on either way.
    Runtime rt = Runtime.getRuntime();
    String[] command = null;
    try
    {
      command = new String[] { "/bin/chmod", "0774", execname };

      Process p = rt.exec(command);
      p.waitFor();
    }
    catch( Exception e )
    {
      String ioName = "SetPermissionException";
      System.out.println(OiStdDialogRes.getString(
              ioName+"_desc"));
    }
  }


  // returns the object of the named input, or null if absent
  public Object retItem(Vector inputs, String param)
  {
      // Finds the element by name through OiixVectorOps and returns its object, or null when the
      // name is absent.
      int pos = OiixVectorOps.vectIndexOf(inputs,param);
      if(pos == -1)
         return null;
    OiilActionInputElement aie = (OiilActionInputElement)
          inputs.elementAt(pos);
      return aie.getObject();
  }

  public static void main(String args[] )
  {
    GetASMDisks gp = new GetASMDisks();
    String[] retVal = null;
    try
    {
       // Sample run; unfilled slots print as "null".
       retVal = (String[])gp.performQuery("/dev/rdsk",false);
       for( int i=0; i<retVal.length; i++)
       System.out.println(retVal[i]);
    }
    catch(OiilQueryException q)
    {
      System.out.println(q.getMessage());
    }
  }
}
