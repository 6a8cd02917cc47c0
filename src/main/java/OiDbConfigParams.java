/*
 * Builds a wizard panel with two text fields: one for the global database name (text0) and one for
 * the SID (text1), each with an explanatory prompt and a label. The constructor builds panel1,
 * places it in mainPanel, sets 12-point fonts and registers the panel as a key listener on text0.
 * After that, each key release in text0 copies up to eight characters, cut at the first dot, into
 * text1. The getters and setters expose prompts, labels and field texts; the setters ignore null.
 * The RACInstall flag is stored, and keyReleased reads it.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.KeyEvent;

import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.lwAWT.LWLabel;
import oracle.ewt.lwAWT.lwText.LWTextField;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class OiDbConfigParams extends OiifpWizPanel
{
    // default strings for bundle key lookup
    private static final String DEFAULT_TITLE = "Title";
    /**
     * Default texts, replaced through setLabel0 and setLabel1.
     */
    private static final String DEFAULT_LABEL_0 = "Global Database Name:";
    private static final String DEFAULT_LABEL_1 = "SID:";
    private static final String DEFAULT_PROMPT_0 = "An Oracle database is uniquely identified by a "+
                                                   "Global Database Name, typically of the "+"form \"name.domain\".";
    private static final String DEFAULT_PROMPT_1 = "A database is referenced by at least one Oracle"
                                                   + " instance which is uniquely identified from any other instance"
                                                   + " on this computer by an Oracle System Identifier (SID).";

    // grid bag layout parameters
    private GridBagLayout gridbag;
    /**
     * Used only for placing panel1 in mainPanel.
     */
    private GridBagConstraints c;

    // default components
    // The prompt
    private MultiLineLabel prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_0);
    private MultiLineLabel prompt1 = new MultiLineLabel(WordWrapper.getTextWrapper(), DEFAULT_PROMPT_1);

    // The label
    private LWLabel label0 = new LWLabel(DEFAULT_LABEL_0);
    private LWLabel label1 = new LWLabel(DEFAULT_LABEL_1);

    // The text fields
    private LWTextField text0 = new LWTextField();
    private LWTextField text1 = new LWTextField();

    // panel
    private LWContainer panel1 = null;

    // default color
    private Color _defaultColor;
    /**
     * Unboxed in keyReleased, so storing null makes the next key release in text0 throw
     * NullPointerException.
     */
    private Boolean RACInstall = new Boolean(false);

    // constructor
    public OiDbConfigParams()
    {
        super(DEFAULT_TITLE);

        //set the layout
        gridbag = new GridBagLayout();
        c = new GridBagConstraints();
        mainPanel.setLayout(gridbag);
        // Make the panel
        createPanel1();
        // Add the panel
        addComponent(panel1, mainPanel, gridbag, c,
                GridBagConstraints.BOTH,
                GridBagConstraints.WEST, 0, 0, 3, 1,
                1.0, 1.0,
                new Insets(0, 0, 0, 0));

        // All three fonts come from the same resource key at 12 points plain; setting panel1's
        // font after its children are added still affects those that take their font from their
        // parent.
        panel1.setFont(new Font(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
            Font.PLAIN, 12));

        prompt0.setFont(new Font(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
            Font.PLAIN, 12));

        prompt1.setFont(new Font(OiixResourceBundle.getString(
            "oracle.sysman.oii.oiir.OiirRuntimeRes", "S_DEFAULT_FONT"),
            Font.PLAIN, 12));

        _defaultColor = label0.getBackground();

        // Compiles only because the panel is a KeyListener; this call is what makes keyReleased
        // run for text0.
        text0.addKeyListener(this);

    }

    // Panel1
    private void createPanel1()
    {
        // Uses three columns: the prompts span all of them, labels sit in column 1 and fields in
        // column 2, while column 0 holds only the prompts. Rows 0–1 are the name group and rows
        // 2–3 the SID group.
        GridBagLayout gridBag1 = new GridBagLayout();
        GridBagConstraints c1 = new GridBagConstraints();
        panel1 = new LWContainer();
        // set the layout
        panel1.setLayout(gridBag1);

        // Put in stuff here
        addComponent(prompt0, panel1, gridBag1, c1,
                GridBagConstraints.BOTH,
                GridBagConstraints.WEST, 0, 0, 3, 1,
                1.0, 1.0,
                new Insets(0, 0, 0, 0));

        addComponent(label0, panel1, gridBag1, c1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.WEST, 1, 1, 1, 1,
                0.1, 0.0,
                new Insets(0, 0, 0, 0));

        // The 230-pixel right inset keeps the field narrower than the panel; the field's weightx
        // of 1.0 against the label's 0.1 gives most of the extra width to the field side.
        addComponent(text0, panel1, gridBag1, c1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.EAST, 2, 1, 1, 1,
                1.0, 0.0,
                new Insets(0, 0, 0, 230));

        // The 20-pixel top inset separates the SID group from the name group.
        addComponent(prompt1, panel1, gridBag1, c1,
                GridBagConstraints.BOTH,
                GridBagConstraints.WEST, 0, 2, 3, 1,
                1.0, 1.0,
                new Insets(20, 0, 0, 0));

        addComponent(label1, panel1, gridBag1, c1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.WEST, 1, 3, 1, 1,
                0.1, 0.0,
                new Insets(0, 0, 150, 0));

        // The matching 150-pixel bottom insets on the label and field push both groups up, leaving
        // blank space below.
        addComponent(text1, panel1, gridBag1, c1,
                GridBagConstraints.HORIZONTAL,
                GridBagConstraints.EAST, 2, 3, 1, 1,
                1.0, 0.0,
                new Insets(0, 0, 150, 230));
    }
    // set first prompt

    public void setPrompt0(String text)
    {
        // A null argument keeps the current text.
        if(text!=null)
            prompt0.setText(text);
    }

    // get first prompt
    public String getPrompt0()
    {
        return prompt0.getText();
    }

    // set second prompt
    public void setPrompt1(String text)
    {
        if(text != null)
            prompt1.setText(text);
    }
    // get second prompt
    public String getPrompt1()
    {
        return prompt1.getText();
    }

    public void setLabel0(String text)
    {
        if(text != null)
            label0.setText(text);

    }
    public void setLabel1(String text)
    {
        if(text != null)
            label1.setText(text);
    }

    public String getLabel0()
    {
        return label0.getText();
    }

    public String getLabel1()
    {
        return label1.getText();
    }

    public void setText0(String text)
    {
        // The text is trimmed; setting it this way raises no key event, so text1 is not refilled
        // from it.
        if(text!=null)
            text0.setText(text.trim());
    }
    public void setText1(String text)
    {
        if(text!=null)
            text1.setText(text.trim());
    }
    public String getText0()
    {
        return text0.getText();
    }

    public String getText1()
    {
        return text1.getText();
    }

    public void setRACInstall(Boolean flag)
    {
        // Any Boolean is stored as given, null included.
        RACInstall = flag;
    }

    public Boolean getRACInstall()
    {
        return RACInstall;
    }

    // convenience method adds component to grid and sets contraints
    private void addComponent(Component src,
                              Container dest,
                              GridBagLayout gbl,
                              GridBagConstraints gbc,
                              int fill,
                              int anchor, int x, int y, int w, int h,
                              double weightx, double weighty,
                              Insets  insets)
    {
        // Each call sets every field below, so a shared gbc carries nothing over from one
        // component to the next.
        gbc.fill = fill;
        gbc.anchor = anchor;
        gbc.gridx = x;
        gbc.gridy = y;
        gbc.gridwidth = w;
        gbc.gridheight = h;
        gbc.weightx = weightx;
        gbc.weighty = weighty;
        gbc.insets = insets;
        gbl.setConstraints(src, gbc);
        dest.add(src);
    }

    // fills the SID from the global database name, cut at the first dot
    public void keyReleased(KeyEvent e)
    {
        // The limit is 8 whether RACInstall is true or false.
        int autoFillLength = 0;
        if(RACInstall)
            autoFillLength = 8;
        else
            autoFillLength = 8;
        int num = e.getKeyCode();
        // Every key except Tab refills text1, Shift included, because the bracketed test holds for
        // any single key code.
        if((num != KeyEvent.VK_TAB) &&
                ((num != KeyEvent.VK_TAB) || (num != KeyEvent.VK_SHIFT)))
        {
            String strText0 = text0.getText();
            String strText1 = "";
            // At most the first eight characters are taken, so "abcdefghij" gives "abcdefgh".
            if ((strText0.length() >= 0) && (strText0.length() <= autoFillLength))
            {
                strText1 = strText0;
            }
            else
            {
                strText1 = strText0.substring(0, autoFillLength);
            }
            // The result is then cut at its first dot, so "ab.cdef" gives "ab"; a dot after the
            // eighth character has already been removed.
            if(strText1.indexOf(".")!=-1)
                strText1 = strText1.substring(0,strText1.indexOf("."));
            // Overwrites text1 each time, so a SID typed by hand is replaced on the next key
            // release in text0.
            text1.setText(strText1);
        }
    }

    // main (for testing only)
    public static void main(String[] args)
    {
        // Shows the panel on its own in a 630 by 400 frame.
        Frame f = new Frame();
        OiifpWizPanel panel1 = new OiDbConfigParams();
        f.add(panel1);
        f.setSize(630, 400);
        f.show();
    }
}
