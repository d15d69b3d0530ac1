package unnamed;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.MessageFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;

import org.lwjgl.input.Keyboard;

/**
 * Each instance is bound to one window and draws its own widgets, while settings, saved states and
 * the item list are static and shared by every instance.
 */
class TooManyItems
{
    /**
     * Minimum gap in milliseconds between two toggles by the O key. enterFrame runs every frame,
     * so without it one key press would flip the setting many times.
     */
    public static final int KEY_DELAY = 200;
    /**
     * Minimum gap in milliseconds between two reloads of the preferences file in setup.
     */
    public static final int PREFS_DELAY = 2000;

    // Keeps track of when last to read/write the preferences file.
    private static boolean preferencesLoaded = false;
    private static long preferencesLastLoaded = 0;
    private static long keyPressMillis = 0;
    private static long deleteAllWaitUntil = 0;

    // State constants.
    public static final int NUM_SAVES = 7;
    /**
     * Slots kept per saved state. They are read from and written to slot list indices 1 to 44;
     * index 0 is never touched.
     */
    public static final int INVENTORY_SIZE = 44;

    // States.
    private static ii[][] states = new ii[NUM_SAVES][INVENTORY_SIZE];
    /**
     * True for a slot once it holds a saved or decoded state. It decides whether a state button
     * loads or saves, and whether its delete button is shown.
     */
    private static boolean[] statesSaved = new boolean[NUM_SAVES];

    // Competing mod states.
    private static boolean prevZanEnabled = false;
    private static boolean prevCjbEnabled = false;

    // Settings.
    private static Map<String, String> settings = new LinkedHashMap<String, String>();
    /**
     * A LinkedHashMap keeps insertion order, so the file is always written in this order. Only
     * keys present here are accepted when loading.
     */
    static
    {
        settings.put("enable", "true");
        settings.put("enablemp", "false");
        // {0} to {3} are MessageFormat arguments filled in giveStack.
        settings.put("give-command", "/give {0} {1} {2}");

        // States need to be in separately so the order is correct when saving.
        for (int i = 0; i < TooManyItems.NUM_SAVES; i++)
        {
            // All save-name keys are inserted before any save key, so the names come first in the
            // file.
            settings.put("save-name" + (i + 1), "" + (i + 1));
        }

        for (int i = 0; i < TooManyItems.NUM_SAVES; i++)
        {
            // An empty value means the slot has no saved state. decodeState relies on these keys
            // always existing, so it never gets null.
            settings.put("save" + (i + 1), "");
        }
    }

    // List of all items.
    private static List<ii> items = new ArrayList<>();

    // Excluded items.
    private static HashSet<Integer> excludeIds = new HashSet<Integer>();
    static {
        excludeIds.add(9);
        excludeIds.add(11);
        excludeIds.add(63);
        excludeIds.add(64);
        excludeIds.add(68);
        excludeIds.add(71);
        excludeIds.add(74);
        excludeIds.add(75);
        excludeIds.add(59);
        excludeIds.add(83);
        excludeIds.add(55);
        excludeIds.add(26);
        excludeIds.add(93);
        excludeIds.add(94);
    }

    // Handles to the window that's opened and the Minecraft object.
    private Minecraft minecraft = null;
    private ho window;
    private int windowWidth;
    private int windowHeight;
    private av drawItems;

    // Canvas.
    private _tmi_MgCanvas canvas;

    // Widgets.
    private _tmi_MgButton trashButton;
    private _tmi_MgButton prevButton;
    private _tmi_MgButton nextButton;

    private _tmi_MgButton[] stateButtons = new _tmi_MgButton[NUM_SAVES];
    private _tmi_MgButton[] deleteButtons = new _tmi_MgButton[NUM_SAVES];
    private _tmi_MgItemPanel itemPanel;


    // Constructor.
    public TooManyItems(ho window, av drawItems)
    {
        this.window = window;
        this.drawItems = drawItems;

        // The canvas is created once per instance, and setup adds widgets to it.
        this.canvas = new _tmi_MgCanvas(window);
        this.canvas.drawItems = drawItems;
    }


    // Initializes the enhancement and positions the buttons.
    public void setup(Minecraft minecraft, int windowWidth, int windowHeight)
    {
        // Initialize itself.
        if (this.minecraft == null)
        {
            // Guarded by the null check, so widgets are created and added only once per instance.
            // Positions below are recomputed on every call.
            this.minecraft = minecraft;

            this.windowWidth = windowWidth;
            this.windowHeight = windowHeight;

            // Setup buttons that should always be there.
            prevButton = new _tmi_MgButton("Prev", this, "prev");
            canvas.widgets.add(prevButton);

            nextButton = new _tmi_MgButton("Next", this, "next");
            canvas.widgets.add(nextButton);

            itemPanel = new _tmi_MgItemPanel(0, 0, 0, 0, 0, items, this);
            canvas.widgets.add(itemPanel);

            // Additional buttons for single-player mode.
            if (!isMultiplayer())
            {
                trashButton = new _tmi_MgButton("Trash", this, "trash");
                canvas.widgets.add(trashButton);

                for (int i = 0; i < NUM_SAVES; i++)
                {
                    stateButtons[i] = new _tmi_MgButton("Save " + (i + 1), this,
                                                        new StateButtonData(i, StateButtonData.STATE));
                    canvas.widgets.add(stateButtons[i]);

                    deleteButtons[i] = new _tmi_MgButton("x", this,
                                                         new StateButtonData(i, StateButtonData.CLEAR));
                    canvas.widgets.add(deleteButtons[i]);
                }
            }
        }

        // Load/Save the preferences file. Only do it periodically.
        if (System.currentTimeMillis() - preferencesLastLoaded > PREFS_DELAY)
        {
            // Runs on the first call and then at most once per PREFS_DELAY. Saves made in between
            // are not overwritten by a reload.
            loadPreferences();

            // If we haven't loaded before, save right now--the preferences file will
            // be created.
            if (preferencesLastLoaded == 0)
            {
                // preferencesLastLoaded is still 0 only on the first pass, because it is updated
                // only after this check.
                savePreferences();
            }
            // Reloaded here because the give-command setting decides whether all variants are
            // listed.
            loadItems();
            preferencesLastLoaded = System.currentTimeMillis();
        }

        // Window measurements.
        canvas.windowX = (window.c - this.windowWidth) / 2;
        // Centres the window. Example: window.c = 427 and windowWidth = 176 give windowX = (427 -
        // 176) / 2 = 125.
        canvas.windowY = (window.d - this.windowHeight) / 2;

        // Prev button.
        prevButton.x = (this.windowWidth + window.c) / 2;
        prevButton.y = 0;
        prevButton.width = canvas.windowX;
        prevButton.height = 28;

        // Next button.
        nextButton.x = (this.windowWidth + window.c) / 2;
        nextButton.y = window.d - 28;
        nextButton.width = canvas.windowX;
        nextButton.height = 28;

        // Item panel.
        itemPanel.x = (this.windowWidth + window.c) / 2 + 5;
        itemPanel.y = 30;
        itemPanel.width = window.c - 5 - itemPanel.x;
        itemPanel.height = window.d - 30 - itemPanel.y;

        itemPanel.resize();

        // Update buttons.
        prevButton.label = "Prev (" + (_tmi_MgItemPanel.page + 1) + "/" + itemPanel.numPages + ")";

        // Additional buttons and positions for single-player mode.
        if (!isMultiplayer())
        {
            // Trash button.
            trashButton.x = 0;
            trashButton.y = window.d - 30;
            trashButton.width = 82;
            trashButton.height = 30;
            // Shift with an empty hand turns the button into a delete-everything action, matching
            // buttonPress.
            if ((getHeldItem() == null) &&
                    (Keyboard.isKeyDown(Keyboard.KEY_RSHIFT) ||
                    Keyboard.isKeyDown(Keyboard.KEY_LSHIFT)))
            {
                trashButton.label = "Delete all";
            }
            else
            {
                trashButton.label = "Trash";
            }

            // State buttons.
            int stateButtonWidth = 0;

            // Calculate positions and widths of the state buttons.
            for (int i = 0; i < NUM_SAVES; i++)
            {
                // By default, the delete button is to the left of the screen, out of sight.
                deleteButtons[i].x = -1000;

                // State buttons.
                stateButtons[i].y = 30 + 22 * i;
                stateButtons[i].height = 20;

                // Get the save name.
                String saveName = settings.get("save-name" + (i + 1));
                if (saveName == null)
                {
                    saveName = "" + (i + 1);
                }

                // Should say 'Load [name]' or 'Save [name].'
                if (statesSaved[i])
                {
                    stateButtons[i].label = "Load " + saveName;
                }
                else
                {
                    stateButtons[i].label = "Save " + saveName;
                }

                // Label width plus 26 pixels of padding. All state buttons share the widest width
                // found.
                int currentWidth = canvas.getTextWidth(stateButtons[i].label) + 26;
                // Keeps button, 2-pixel gap and 20-pixel delete button inside the left margin.
                // Example: windowX = 125 and text width 120 give 146; 146 + 22 > 125, so the width
                // becomes 103.
                if (currentWidth + 2 + 20 > canvas.windowX)
                {
                    currentWidth = canvas.windowX - 20 - 2;
                }
                if (currentWidth > stateButtonWidth)
                {
                    stateButtonWidth = currentWidth;
                }
            }

            // A second pass is needed because the shared width is known only after every label has
            // been measured.
            for (int i = 0; i < NUM_SAVES; i++)
            {
                stateButtons[i].width = stateButtonWidth;

                if (statesSaved[i])
                {
                    // Delete button.
                    deleteButtons[i].x = stateButtons[i].width + 2;
                    deleteButtons[i].y = stateButtons[i].y;
                    deleteButtons[i].width = 20;
                    deleteButtons[i].height = 20;
                }
            }
        }
    }


    /**
     * enterFrame
     *
     * Draws the items window and dropdown labels.
     *
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     **/
    public void enterFrame(int mouseX, int mouseY)
    {
        // Toggle enabled state with the O key.
        if (System.currentTimeMillis() - keyPressMillis > KEY_DELAY)
        {
            // Saving right after the toggle makes the next periodic reload in setup read the new
            // value instead of reverting it.
            if (Keyboard.isKeyDown(Keyboard.KEY_O))
            {
                toggleEnabled();
                savePreferences();
                keyPressMillis = System.currentTimeMillis();
            }
        }

        if (isEnabled())
        {
            // Label.
            canvas.drawText(117, 2, "+ TooManyItems by Sam Doe", 0x454545);

            // Buttons.
            canvas.drawWidgets(mouseX, mouseY);

            // Draw tooltip for Trash button.
            if (!isMultiplayer() && trashButton.contains(mouseX, mouseY))
            {
                if (Keyboard.isKeyDown(Keyboard.KEY_RSHIFT) ||
                    Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
                {
                    if (getHeldItem() == null)
                    {
                        canvas.drawTip(mouseX, mouseY, "Delete ALL items from current inventory screen");
                    }
                    else
                    {
                        canvas.drawTip(mouseX, mouseY, "Delete ALL " + itemDisplayName(getHeldItem()));
                    }
                }
                else
                {
                    if (getHeldItem() == null)
                    {
                        canvas.drawTip(mouseX, mouseY, "Drop item here to delete");
                    }
                    else
                    {
                        canvas.drawTip(mouseX, mouseY, "Delete " + itemDisplayName(getHeldItem()));
                    }
                }
            }

            // Back to 3D.
            canvas.flatMode(false);
        }
    }


    /**
     * click
     *
     * This method is invoked when the mouse clicks.
     *
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     * @param  clickedMouseButton  the button that was clicked
     **/
    public void click(int mouseX, int mouseY, int clickedMouseButton)
    {
        // Don't click if disabled.
        if (!isEnabled())
        {
            return;
        }

        // Otherwise, send it to any widgets that want it.
        canvas.sortByZOrder();

        for (_tmi_MgWidget w : canvas.widgets)
        {
            if (w.contains(mouseX, mouseY))
            {
                w.click(mouseX, mouseY, clickedMouseButton);
                return;
            }
        }
    }


    /**
     * buttonPress
     *
     * This method is called when a widget is activated. An action is specified
     * by the data object passed in as an argument.
     *
     * @param  data  state data object
     **/
    public void buttonPress(Object data)
    {
        if (data instanceof StateButtonData)
        {
            StateButtonData stateData = (StateButtonData)data;
            if (stateData.action == StateButtonData.CLEAR)
            {
                clearState(stateData.state);
            }
            else
            {
                // A saved slot loads on press and an empty slot saves, matching the Load/Save
                // label set in setup.
                if (statesSaved[stateData.state])
                {
                    loadState(stateData.state);
                }
                else
                {
                    saveState(stateData.state);
                }
            }
        }
        else if (data instanceof String)
        {
            String action = (String)data;

            if (action.equals("next"))
            {
                _tmi_MgItemPanel.page++;
            }
            else if (action.equals("prev"))
            {
                _tmi_MgItemPanel.page--;
            }
            else if (action.equals("trash"))
            {
                // If shift isn't pressed, drop the held item.
                if (!Keyboard.isKeyDown(Keyboard.KEY_RSHIFT) &&
                    !Keyboard.isKeyDown(Keyboard.KEY_LSHIFT))
                {
                    deleteHeldItem();
                }
                else
                {
                    // Delete all items of the held type, or all
                    // items in the inventory if nothing is in the hand.
                    // Check for doubleclick first.
                    if (getHeldItem() == null)
                    {
                        // Skipped for 1000 milliseconds after a held-type delete. The hand is then
                        // empty, so a quick second shift-click would otherwise wipe every slot.
                        if (System.currentTimeMillis() > deleteAllWaitUntil)
                        {
                            for (int i = 0; i < window.j.e.size(); i++)
                            {
                                ((ge)window.j.e.get(i)).c((ii) null);
                            }
                        }
                    }
                    else
                    {
                        ii target = getHeldItem();
                        deleteHeldItem();
                        for (int i = 0; i < window.j.e.size(); i++)
                        {
                            ge slot = (ge)window.j.e.get(i);
                            if (slot == null)
                            {
                                continue;
                            }
                            ii stack = slot.a();
                            // Matches on both c and i(), so stacks that share c but differ in i()
                            // are kept.
                            if (stack != null && stack.c == target.c &&
                                stack.i() == target.i())
                            {
                                slot.c((ii) null);
                            }
                        }

                        // Prevents errors from double-clicking.
                        deleteAllWaitUntil = System.currentTimeMillis() + 1000;
                    }
                }
            }
        }
    }

    public void keyPress(char ch, int keyCode) {
        // Change item damage.
        if ((ch == '-' || ch == '=') && !isMultiplayer())
        {
            try
            {
                ii held = getHeldItem();
                if (held != null)
                {
                    // Field d is found by name and made accessible before it is read or written.
                    // If class ii cannot be found, nothing happens and nothing is logged.
                    Field[] fields = Class.forName("unnamed.ii").getDeclaredFields();

                    // In case the variable that stores the damage value is protected,
                    // first loop through all the fields and grab it.
                    Field found = null;
                    for (Field f : fields)
                    {
                        if (f.getName().equals("d"))
                        {
                            f.setAccessible(true);
                            found = f;
                        }
                    }

                    if (found != null)
                    {
                        int damage = found.getInt(held);
                        if (ch == '=')
                        {
                            found.setInt(held, damage + 1);
                        }
                        else if (ch == '-')
                        {
                            found.setInt(held, damage - 1);
                        }
                    }
                }
            }
            catch (ClassNotFoundException e) {}
            catch (IllegalAccessException e)
            {
                System.out.println("IllegalAccessException while changing damage.");
            }
        }
    }

    // Populates the items list.
    private void loadItems()
    {
        items.clear();
        // Always true in single player. In multiplayer it is true only when the give command has a
        // {3} placeholder, since only then can a variant be passed along.
        boolean includeAllVariants = !isMultiplayer() || settings.get("give-command").contains("{3}");

        for (gb item : gb.c)
        {
            // Null entries and ids in excludeIds are never listed.
            if (item == null || excludeIds.contains(item.bd))
                 continue;

            HashSet<String> variants = new HashSet<>();
            ii itemstack = new ii(item, item.d());
            items.add(itemstack);
            String localName = itemstack.l();
            int itemVariant = item.b(itemstack);
            variants.add(localName + "@" + itemVariant);

            if (includeAllVariants) {
                // Variants 1 to 15 are listed only if their name@variant key is new. Example: if
                // every variant gives the same name and b() value as the base, only the base stack
                // is listed.
                for (int j = 1; j < 16; ++j)
                {
                    try
                    {
                        itemstack = new ii(item, item.d(), j);
                        localName = itemstack.l();
                        itemVariant = item.b(itemstack);
                        String key = localName + "@" + itemVariant;
                        if (!variants.contains(key))
                        {
                            items.add(itemstack);
                            variants.add(key);
                        }
                    }
                    catch (Exception ignored) {}
                }
            }
        }
    }


    /**
     * loadPreferences
     *
     * Loads preferences from "TooManyItems.txt" in .minecraft. Preferences are
     * stored in a name:value format.
     **/
    private void loadPreferences()
    {
        try
        {
            File file = new File(Minecraft.a("minecraft"), "TooManyItems.txt");
            if (!file.exists())
            {
                // A missing file leaves the defaults in place. setup then writes them out on its
                // first pass.
                return;
            }
            BufferedReader in = new BufferedReader(new FileReader(file));

            // Each line should be in the format [key:value]
            String line;
            while ((line = in.readLine()) != null)
            {
                // The limit of 2 splits on the first colon only, so values that contain colons,
                // such as the give command or encoded states, keep them.
                String tokens[] = line.split(":", 2);
                if (tokens.length > 1 && settings.containsKey(tokens[0]))
                {
                    settings.put(tokens[0], tokens[1]);
                }
            }
            in.close();

            // Decode states.
            for (int i = 0; i < NUM_SAVES; i++)
            {
                // Decoded after every line is read, so each slot's state comes from its final
                // value in the file.
                decodeState(i, settings.get("save" + (i + 1)));
            }
        }
        catch (Exception e)
        {
            // Any read or decode error is only printed. Settings read before the error are kept.
            System.out.println(e);
        }
    }


    /**
     * savePreferences
     *
     * Saves the partial game state and TooManyItems prefs into
     * "TooManyItems.txt" in .minecraft. Preferences are stored in a name:value
     * format.
     **/
    private void savePreferences()
    {
        try
        {
            File file = new File(Minecraft.a("minecraft"), "TooManyItems.txt");
            // Rewrites the whole file from the settings map.
            PrintWriter out = new PrintWriter(new FileWriter(file));

            // Preferences first.
            for (String key : settings.keySet())
            {
                out.println(key + ":" + settings.get(key));
            }
            out.close();
        }
        catch (Exception e)
        {
            System.out.println(e);
        }
    }


    /**
     * clearState
     *
     * Removes the state for a save slot 0-6.
     *
     * @param slot  save slot to clear
     **/
    public void clearState(int slot)
    {
        // Reset the array.
        for (int i = 0; i < INVENTORY_SIZE; i++)
        {
            states[slot][i] = null;
            statesSaved[slot] = false;
        }

        settings.put("save" + (slot + 1), "");
        savePreferences();
    }


    /**
     * loadState
     *
     * Loads out the inventory state slot 0-6.
     *
     * @param slot  slot to load
     **/
    public void loadState(int slot)
    {
        if (!statesSaved[slot])
        {
            return;
        }

        List slotList = minecraft.g.g.e;
        for (int i = 0; i < INVENTORY_SIZE; i++)
        {
            // Entries are copied, so the stored state is not shared with the slot list.
            ii copy = copyStack(states[slot][i]);

            // The item may not exist, or may have been removed.
            if (copy == null || (copy.c >= 0 && copy.c < gb.c.length && gb.c[copy.c] != null))
            {
                ((ge)slotList.get(i + 1)).c(copy);
            }
        }
    }


    /**
     * saveState
     *
     * Saves the inventory state to a slot 0-6.
     *
     * @param slot  slot to save
     **/
    public void saveState(int slot)
    {
        List slotList = minecraft.g.g.e;
        for (int i = 0; i < INVENTORY_SIZE; i++)
        {
            states[slot][i] = copyStack(((ge)slotList.get(i + 1)).a());
        }

        // Encode the save and store it in the prefs object.
        settings.put("save" + (slot + 1), encodeState(slot));
        savePreferences();

        statesSaved[slot] = true;
    }


    /**
     * encodeState
     *
     * Encodes this state into a string that we can store in the preferences
     * object. Item stacks are separated by commas and information within an
     * item stack is stored in the [id]:[number]:[damage] format.
     *
     * @param  slot  save slot to encode
     **/
    public String encodeState(int slot)
    {
        StringBuilder builder = new StringBuilder();
        for (int i = 0; i < INVENTORY_SIZE; i++)
        {
            if (states[slot][i] != null)
            {
                builder.append(states[slot][i].c);
                builder.append(":");
                builder.append(states[slot][i].a);
                builder.append(":");
                builder.append(states[slot][i].i());
            }
            // A comma follows every slot, empty or not. Example: only the first slot holding c=1,
            // a=64, i()=0 gives "1:64:0" followed by 44 commas.
            builder.append(",");
        }

        return builder.toString();
    }


    /**
     * decodeState
     *
     * Decodes a previously encoded string to the state array. Encoded states
     * are always stored in the preferences object in case we need them later.
     *
     * @param  slot     save slot to encode
     * @param  encoded  string containing a previously encoded state
     **/
    public void decodeState(int slot, String encoded)
    {
        // An empty or blank value marks the slot as having no saved state.
        if (encoded.trim().equals(""))
        {
            statesSaved[slot] = false;
            return;
        }

        // Positions with no stack in the encoded value are left empty.
        Arrays.fill(states[slot], null);

        // With a limit of 0, trailing empty strings are dropped, so there are fewer tokens than
        // slots when the last slots are empty. Empty tokens split into one part and stay empty.
        String tokens[] = encoded.split(",", 0);
        for (int i = 0; i < tokens.length && i < states[slot].length; i++)
        {
            String data[] = tokens[i].split(":");
            if (data.length == 3)
            {
                try
                {
                    states[slot][i] = new ii(Integer.parseInt(data[0]),
                                             Integer.parseInt(data[1]),
                                             Integer.parseInt(data[2]));
                }
                catch (Exception e)
                {
                    System.out.println(e);
                }
            }
        }

        statesSaved[slot] = true;
    }


    /**
     * getBooleanSetting
     *
     * Returns a boolean object from the settings map.
     *
     * @param  key  setting key
     **/
    public static boolean getBooleanSetting(String key)
    {
        // Boolean.parseBoolean gives false for null and for any text other than "true", ignoring
        // case.
        return Boolean.parseBoolean(settings.get(key));
    }


    /**
     * isEnabled
     *
     * Returns true if TooManyitems is enabled. There are separate enabled flags
     * for single-player and multiplayer.
     **/
    public boolean isEnabled()
    {
        // Single player and multiplayer each have their own flag.
        return  (isMultiplayer() && getBooleanSetting("enablemp")) ||
               (!isMultiplayer() && getBooleanSetting("enable"));
    }


    /**
     * toggleEnabled
     *
     * Toggles enabled for the active mode.
     **/
    public void toggleEnabled()
    {
        String key = (isMultiplayer()) ? "enablemp" : "enable";
        settings.put(key, Boolean.toString(!getBooleanSetting(key)));
    }


    /**
     * isMultiplayer
     *
     * Returns true if we're in multiplayer mode.
     **/
    public boolean isMultiplayer()
    {
        return minecraft.e.v;
    }

    /**
     * deleteHeldItem
     *
     * Deletes the held item.
     **/
    private void deleteHeldItem()
    {
        minecraft.g.f.b((ii) null);
    }


    /**
     * getHeldItem
     *
     * Returns the held item.
     **/
    public ii getHeldItem()
    {
        return minecraft.g.f.i();
    }


    /**
     * isChest
     *
     * Returns true if the current window is a chest.
     **/
    public boolean isChest()
    {
        return window.j instanceof bw;
    }


    /**
     * isCrafting
     *
     * Returns true if the current window is a workbench or inventory.
     **/
    public boolean isCrafting()
    {
        return window.j instanceof y ||
                window.j instanceof ie;
    }

    class StateButtonData
    {
        public int state;
        public int action;

        public static final int STATE = 0;
        public static final int CLEAR = 1;

        public StateButtonData(int state, int action)
        {
            this.state = state;
            this.action = action;
        }
    }
    
    

    /**
     * itemDisplayName
     *
     * Gets the Items display name.
     *
     * @param  item     an item stack
     **/
    public static String itemDisplayName(ii item)
    {
        return ml.a().b(item.l());
    }

    /**
     * giveStack
     *
     * Gives an item to the player.
     *
     * @param  stack  the item stack type to give
     **/
    public void giveStack(ii stack)
    {
        // Gives the stack's own count, taken from field a.
        giveStack(stack, stack.a);
    }
    
    /**
     * giveStack
     *
     * Gives an item to the player.
     *
     * @param  stack  the item stack type to give
     * @param  count  size of the stack to give
     **/
    public void giveStack(ii stack, int count)
    {
        ii copy = copyStack(stack, count);
        if (isMultiplayer())
        {
            // Build the give command from the configured format.
            NumberFormat format = NumberFormat.getIntegerInstance();

            // {1}, {2}, {3} should have grouping turned off.
            format.setGroupingUsed(false);

            MessageFormat message = new MessageFormat(settings.get("give-command"));
            message.setFormatByArgumentIndex(1, format);
            message.setFormatByArgumentIndex(2, format);
            message.setFormatByArgumentIndex(3, format);

            // Filled in order {0} to {3}. A format without {3} simply leaves out the last value.
            Object arguments[] = { minecraft.g.o, copy.c, copy.a, copy.i() };

            minecraft.g.a(message.format(arguments));
        }
        else
        {
            minecraft.g.f.a(copy);
        }
    }


    /**
     * copyStack
     *
     * Creates a copy of the item stack passed in.
     *
     * @param  stack  the item stack type to copy
     * @param  count  size of the stack to create
     **/
    public static ii copyStack(ii stack, int count)
    {
        if (stack == null)
            return null;

        // a(count) takes count off this stack, so adding it first leaves the stack as it was.
        stack.a += count;

        return stack.a(count);
    }

    /**
     * copyStack
     *
     * Creates a copy of the item stack passed in.
     *
     * @param  stack  the item stack type to copy
     **/
    public static ii copyStack(ii stack)
    {
        if (stack == null)
            return null;

        return copyStack(stack, stack.a);
    }


    /**
     * isValidItem
     *
     * Checks if an item is 'valid', i.e. a null item or an item that is
     * registered in the item list. Otherwise returns false.
     *
     * @param  stack  the item stack type to check
     **/
    public static boolean isValidItem(ii stack)
    {
        // Null item or not.
        return stack == null || (stack.c >= 0 && stack.c < gb.c.length
                                 && gb.c[stack.c] != null);
    }


    /**
     * disableCompetingMods
     *
     * Tries to disable competing minimap mods.
     **/
    public static void disableCompetingMods()
    {
        // The returned previous states are kept so restoreCompetingMods can put them back.
        prevZanEnabled = setZanMinimapEnabled(false);
        prevCjbEnabled = setCjbMinimapEnabled(false);
    }


    /**
     * restoreCompetingMods
     *
     * Restores competing minimap mods to their previous state before
     * disableCompetingMods() was called. Only competing mods that were
     * originally active should be restored.
     **/
    public static void restoreCompetingMods()
    {
        // We've either already called disable or enable, so just restore the previous state.
        setZanMinimapEnabled(prevZanEnabled);
        setCjbMinimapEnabled(prevCjbEnabled);
    }


    /**
     * setZanMinimapEnabled
     *
     * Sets ZanMinimap to enabled/disabled and returns the previous state. If
     * it's not installed, the previous state is set to active (we only want
     * things to be restored to active).
     *
     * @param  enabled  true to enabled the minimap, false to disable
     **/
    public static boolean setZanMinimapEnabled(boolean enabled)
    {
        try
        {
            // Starts as true, so a class without a hide field reports enabled.
            boolean wasEnabled = true;

            Class cls = Class.forName("mod_ZanMinimap");
            Object zan = cls.getField("instance").get(null);

            for (Field f : cls.getDeclaredFields())
            {
                if (f.getName().equals("hide"))
                {
                    f.setAccessible(true);
                    // The field stores hide, so the enabled state is its negation.
                    wasEnabled = !f.getBoolean(zan);
                    f.setBoolean(zan, !enabled);
                }
            }

            return wasEnabled;
        }
        catch (ClassNotFoundException e) {}
        catch (IllegalAccessException e)
        {
            System.out.println("IllegalAccessException in setZanMinimapEnabled.");
        }
        catch (NoSuchFieldException e)
        {
            System.out.println("NoSuchFieldException in setZanMinimapEnabled.");
        }

        // If we couldn't get the state, return true, because we only ever
        // want to restore previously active states.
        return true;
    }

    
    /**
     * setCjbMinimapEnabled
     *
     * Sets CjbMinimap to enabled/disabled and returns the previous state. If
     * it's not installed, the previous state is set to active (we only want
     * things to be restored to active).
     *
     * @param  enabled  true to enabled the minimap, false to disable
     **/
    public static boolean setCjbMinimapEnabled(boolean enabled)
    {
        try
        {
            // Static field g is read and written with a null receiver.
            Field f = Class.forName("mod_cjb_minimap").getDeclaredField("g");
            boolean wasEnabled = f.getBoolean(null);
            f.setBoolean(null, enabled);
            return wasEnabled;
        }
        catch (ClassNotFoundException e) {}
        catch (IllegalAccessException e)
        {
            System.out.println("IllegalAccessException in setCjbMinimapEnabled.");
        }
        catch (NoSuchFieldException e)
        {
            System.out.println("NoSuchFieldException in setCjbMinimapEnabled.");
        }
        return true;
    }


    /**
     * callConvenientInventoryHandler
     *
     * Uses reflection to access ConvenientInventory's
     * mod_convenientInventory_handleClickOnSlot static method.
     *
     * @param  slotId          id of the slot clicked
     * @param  mouseButton     button clicked, 0 or 1
     * @param  shiftIsPressed  true if the shift key is being held
     * @param  minecraft       Minecraft object
     * @param  currentScreen   current screen object
     **/
    public static boolean callConvenientInventoryHandler(int slotId, int mouseButton,
                                                         boolean shiftIsPressed, Minecraft minecraft,
                                                         do_ currentScreen)
    {
        try
        {
            Class convInvC = Class.forName("ConvenientInventory");
            Method convInvH = convInvC.getMethod("mod_convenientInventory_handleClickOnSlot",
                                         new Class[]
                                         { int.class, int.class, boolean.class,
                                           Minecraft.class, do_.class });

            convInvH.invoke(null, slotId, mouseButton, shiftIsPressed,
                            minecraft, currentScreen);
            // True only when the call completes. A missing class or method, or a call that throws,
            // gives false.
            return true;
        }
        catch (ClassNotFoundException e) {}
        catch (NoSuchMethodException e) {}
        catch (InvocationTargetException e)
        {
            System.out.println("callConvenientInventoryHandler: " + e.getCause());
        }
        catch (IllegalAccessException e)
        {
            System.out.println("callConvenientInventoryHandler: " + e);
        }
        return false;
    }
}
