/*
 * Builds a wizard panel that asks the user to pick one database configuration type from a list in
 * which each choice has a wrapped description under it. The constructor passes DEFAULT_OPTIONS to
 * setOptions0, which rebuilds the options and optionsDesc arrays and lays them into
 * singleSelectPanel. It then wraps the prompt in panel0 and singleSelectPanel in panel1, and
 * stacks the two panels in mainPanel. setOptions0 can be called again at any time, because it
 * empties and refills the same singleSelectPanel. The chosen option is read and set with 1-based
 * numbers.
 */
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import oracle.ewt.lwAWT.LWCheckbox;
import oracle.ewt.lwAWT.LWCheckboxGroup;
import oracle.ewt.lwAWT.LWContainer;
import oracle.ewt.multiLineLabel.MultiLineLabel;
import oracle.ewt.textWrapper.WordWrapper;
import oracle.sysman.oii.oiif.oiifp.OiifpWizPanel;
import oracle.sysman.oii.oiix.OiixResourceBundle;

public class DBConfig extends OiifpWizPanel
{
  // default strings for bundle key lookup
  private static final String
    DEFAULT_TITLE = "Select Database Configuration";

  private static final String
    DEFAULT_PROMPT_0 = "Select the type of database you wish to create.";

  /**
   * Entries come in label/description pairs: each even index is a checkbox label and the next odd
   * index is the text shown beneath it, so these six entries make three options.
   */
  private static final String[] DEFAULT_OPTIONS = {
    "General Purpose or Transaction Processing",
    "A starter database designed for general purpose usage or" +
    " transaction-heavy applications.",
    "Data Warehouse",
    "A starter database optimized for data warehousing applications",
    "Advanced",
    "Allows you to customize the configuration of your starter database"
  };

  // default components

  // The prompt labels
  private MultiLineLabel
    prompt0 = new MultiLineLabel(WordWrapper.getTextWrapper(),
      DEFAULT_PROMPT_0);

  // The checkbox-ed options
  private LWCheckboxGroup
     checkgroup1 = new LWCheckboxGroup();

  /**
   * Parallel to optionsDesc, so index i holds the checkbox described by optionsDesc[i];
   * setOptions0 replaces both arrays together.
   */
  private LWCheckbox[] options;

  // Option Descriptions:
  private MultiLineLabel[] optionsDesc;

  // Panels for holding various components.
  private LWContainer
    panel0 = null,
    panel1 = null;

  // single-select options
  private LWContainer singleSelectPanel = new LWContainer();

  private GridBagLayout gridBag = new GridBagLayout();
  /**
   * Shared by the constructor's addComponent calls on mainPanel; reuse is fine because each call
   * rewrites the fields it sets and GridBagLayout.setConstraints keeps its own copy.
   */
  private GridBagConstraints c;

  private Color _defaultColor;
  /**
   * Index of the option that is checked by default after every rebuild.
   */
  private final static int CHECK_BOX_0 = 0;
  private final static int CHECK_BOX_1 = 1;

  // constructor
  public DBConfig()
  {
    super(DEFAULT_TITLE);

    // set the layout
    mainPanel.setLayout(gridBag);
    // Must exist before the addComponent calls below, which fill it in.
    c = new GridBagConstraints();
    // set defaults (generates a single sub-panel that contains the options)
    setOptions0(DEFAULT_OPTIONS);
    // Make the first options panel
    createPanel0();


    // Make the second options panel.
    createPanel1();

    // panel0 goes in row 1 with weighty 0, so it keeps its preferred height; panel1 goes in row 2
    // with weighty 1 and BOTH fill, so it takes the remaining height minus a 50-pixel bottom
    // inset.
    addComponent(panel0, mainPanel, gridBag, c, GridBagConstraints.HORIZONTAL,
                 GridBagConstraints.WEST, 0, 1, 1, 1,
                 1.0, 0.0,
                 new Insets(0, 0, 0, 0));
    addComponent(panel1, mainPanel, gridBag, c, GridBagConstraints.BOTH,
                 GridBagConstraints.WEST, 0, 2, 1, 1,
                 1.0, 1.0,
                 new Insets(0, 0, 50, 0));
  }

  /**
   * Turns a flat label/description list into list.length/2 options, all in checkgroup1 so that one
   * is checked at a time, and ignores an odd trailing entry, e.g. seven strings give three
   * options. With fewer than two entries rows is 0 and the CHECK_BOX_0 lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public void generateOptionsFromArray(String[] list)
  {
    int rows = list.length/2;
    options = new LWCheckbox[rows];
    optionsDesc = new MultiLineLabel[rows];
    for (int i = 0; i < rows; i++) {
      options[i] = new LWCheckbox();
      options[i].setLabel(list[i*2]);
      options[i].setCheckboxGroup(checkgroup1);
      optionsDesc[i] =
        new MultiLineLabel(WordWrapper.getTextWrapper(),
                           list[i*2 + 1]);
    }
    options[CHECK_BOX_0].setState(true);
  }

  /**
   * Puts option i in row 2i+1 and its description in row 2i+2, so i = 1 uses rows 3 and 4; a
   * gridwidth of 0 is GridBagConstraints.REMAINDER, which makes each component end its row.
   */
  public void createSingleSelectPanel(LWCheckbox[] options,
                                      MultiLineLabel[] optionsDesc)
  {
    // setup layout
    GridBagLayout gridbag0 = new GridBagLayout();
    GridBagConstraints c0 = new GridBagConstraints();
    // remove everything in it, incase called from setOptions after java
    // run sequence has started.
    singleSelectPanel.removeAll();
    // A fresh GridBagLayout drops the constraints held for the components that were just removed.
    singleSelectPanel.setLayout(gridbag0);

    // layout parameters
    for (int i=0; i<options.length; i++) {
      addComponent(options[i], singleSelectPanel, gridbag0, c0,
                   GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                   0, i*2 + 1, 0, 1,
                   1.0, 0.0,
                   new Insets(2, 15, 0, 0));
      // The 30-pixel left inset, against 15 for the checkbox, indents each description under its
      // option; weighty 1.0 lets the descriptions share any spare height.
      addComponent(optionsDesc[i], singleSelectPanel, gridbag0, c0,
                   GridBagConstraints.BOTH, GridBagConstraints.WEST,
                   0, i*2 + 2, 0, 1,
                   1.0, 1.0,
                   new Insets(2, 30, 0, 0));
      optionsDesc[i].setPreferredAspectRatio(15f);
      // The font name comes from the S_DEFAULT_FONT key of the runtime resource bundle and is set
      // plain at 11 points.
      optionsDesc[i].setFont(
        new Font(OiixResourceBundle.getString(
                  "oracle.sysman.oii.oiir.OiirRuntimeRes",
                  "S_DEFAULT_FONT"), Font.PLAIN, 11));
    }
  }

  // Panel0
  public void createPanel0()
  {
    GridBagLayout gridBag1 = new GridBagLayout();
    GridBagConstraints c1 = new GridBagConstraints();
    panel0 = new LWContainer();
    // set the layout
    panel0.setLayout(gridBag1);

    prompt0.setPreferredAspectRatio(15.0f);
    addComponent(prompt0, panel0, gridBag1, c1,
                 GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                 0, 0, 1, 1, 1.0, 0.0,
                 new Insets(0, 0, 0, 0));
  }

  // Panel1
  public void createPanel1()
  {
    GridBagLayout gridbag0 = new GridBagLayout();
    GridBagConstraints c0 = new GridBagConstraints();
    // panel1 holds singleSelectPanel itself, so a later setOptions0 changes what panel1 shows
    // without panel1 being rebuilt.
    panel1 = new LWContainer();
    // set the layout
    panel1.setLayout(gridbag0);
    addComponent(singleSelectPanel, panel1, gridbag0, c0,
                 GridBagConstraints.HORIZONTAL, GridBagConstraints.WEST,
                 0, 0, 1, 1,
                 1.0, 1.0,
                 new Insets(5, 0, 0, 0));
  }

  // set first prompt
  public void setPrompt0(String text)
  {
    // A null argument leaves the current prompt unchanged.
    if(text != null)
      prompt0.setText(text);
  }

  // get first prompt
  public String getPrompt0()
  {
    return prompt0.getText();
  }

  // set single select choice text
  public void setOptions0(String[] list)
  {
    // The arrays must be rebuilt before they are laid out, because createSingleSelectPanel reads
    // the new ones.
    generateOptionsFromArray(list);
    createSingleSelectPanel(options, optionsDesc);
    options[CHECK_BOX_0].setState(true);
  }

  // get selection (values are 1-based)
  public Integer getSelection()
  {
    // Returns the first checked position plus one, so the third option gives 3; if none is checked
    // it falls back to 1.
    for (int i = 0; i < options.length; i++) {
      if (options[i].getState()){
        return new Integer(i+1);   // offset the 0 base..
      }
    }
    return new Integer(1);
  }

  // set selection (values are 1-based)
  public void setSelection(Integer index)
  {
    // The index is unboxed here, so 0 or any value above options.length throws
    // ArrayIndexOutOfBoundsException, and null throws NullPointerException.
    options[index - 1].setState(true);   // offset the 0 base..
  }


  // convenience method adds component to grid and sets contraints
  private void addComponent(Component src,
                            Container dest,
                            GridBagLayout gbl,
                            GridBagConstraints gbc,
                            int fill,
                            int anchor, int x, int y, int w, int h,
                            double weightx, double weighty,
                            Insets insets)
  {
    // Each call sets every one of these fields, so no value from an earlier component carries over
    // to the next one that shares gbc.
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

  // main (for testing only)
  public static void main(String[] args)
  {
    // Shows the panel on its own in a 630 by 400 frame.
    Frame f = new Frame();
    OiifpWizPanel panel1 = new DBConfig();
    f.add(panel1);
    f.setSize(630, 400);
    f.show();
  }
}
