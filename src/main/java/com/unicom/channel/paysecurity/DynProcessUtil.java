/*
 * Finds child processes of the current process by running ps through the shell. Each line is
 * parsed for its first two whitespace-bounded numbers, read as PID and parent PID. Lines whose
 * command is the shell itself or dexopt are excluded. getProcessIdList converts the list to an int
 * array, or null when there are no children.
 */
package com.unicom.channel.paysecurity;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public
class DynProcessUtil {
    
    /**
     * Matches a number with a whitespace character on each side. Restarting the search at
     * start()+1 lets the space after one number serve as the space before the next.
     */
    private static final Pattern CARES_PATTERN = Pattern.compile("\\s(\\d+?)\\s");
    private static final Pattern PS_PATTERN = Pattern.compile("\\s+/system/bin/sh$");
    private static final Pattern DEXOPT_PATTERN = Pattern.compile("\\s+dexopt$");

    private static
    ArrayList getChildProcessId() {
        Process p = null;
        BufferedReader r = null;
        int pid = android.os.Process.myPid();
        String spid = String.valueOf(pid);
        ArrayList childPidL = new ArrayList();
        try {
            p = Runtime.getRuntime().exec(new String[]{"/system/bin/sh", "-c", "ps"});
            r = new BufferedReader(new InputStreamReader(p.getInputStream()));

            String line = null;
            while ((line = r.readLine()) != null) {
                // This is only a substring filter; numbers that merely contain the PID's digits
                // are rejected by the exact comparison below.
                if (line.contains(spid)) {
                    Matcher cM = CARES_PATTERN.matcher(line);
                    Matcher psM = PS_PATTERN.matcher(line);
                    Matcher dM = DEXOPT_PATTERN.matcher(line);
                    int start = 0;
                    int[] ids = new int[2];
                    String cid = null;
                    int idx = 0;
                    while (cM.find(start) && idx < ids.length) {
                        cid = cM.group(1);
                        start = cM.start() + 1;
                        ids[idx++] = Integer.parseInt(cid);
                    }
                    // For example, with pid 1234, a line yielding {1300, 1234} adds 1300. A line
                    // with fewer than two numbers leaves zeros, which fail the test.
                    if (ids[0] != pid && ids[1] == pid) {
                        // The sh -c process running ps is itself a child of this process, so it is
                        // excluded here.
                        if (!psM.find() && !dM.find()) {
                            childPidL.add(ids[0]);
                        }
                    }
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Destroys the ps process and closes the reader on every path, including after
            // exceptions.
            if (p != null) {
                try {
                    p.destroy();
                } catch (Exception e) {
                }
            }
            if (r != null) {
                try {
                    r.close();
                } catch (Exception e) {
                }
            }
        }

        return childPidL;
    }

    /**
     * Returns null, not an empty array, when no children are found.
     */
    public static
    int[] getProcessIdList() {
        ArrayList cIdL = getChildProcessId();
        int[] cIdList = null;
        if (cIdL != null && cIdL.size() > 0) {
            cIdList = new int[cIdL.size()];
            for (int i = 0; i < cIdL.size(); i++) {
                cIdList[i] = (Integer) cIdL.get(i);

            }
        }
        return cIdList;
    }

}
