package unnamed;

/**
 * MgButton
 *
 * A button widget class.
 * A button contains a string that is displayed and some arbitrary data
 * associated with it to be sent to the buttonPress callback method
 * when the button is clicked.
 **/
public class _tmi_MgButton extends _tmi_MgWidget
{
    // Label.
    public String label;

    // Reference to the controller in charge of handling this button.
    public TooManyItems controller;

    // Data to be sent to the buttonPress method when this button is clicked.
    public Object data;


    // Constructor. Allows you to define just the label and data object.
    public _tmi_MgButton(String label, TooManyItems controller, Object data)
    {
        // Position and size start at 0 and are set later by the controller. zOrder is 0.
        this(0, 0, 0, 0, 0, label, controller, data);
    }


    // Constructor. Allows you to define the position and all other properties.
    public _tmi_MgButton(int x, int y, int width, int height, int zOrder,
                        String label, TooManyItems controller, Object data)
    {
        super(x, y, width, height, zOrder);

        this.label = label;
        this.controller = controller;
        this.data = data;
    }


    /**
     * draw
     *
     * Called when the widget is drawn in each frame.
     *
     * @param  canvas  the canvas that the widget is being drawn in
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     *
     **/
    public void draw(_tmi_MgCanvas canvas, int mouseX, int mouseY)
    {
        canvas.drawRect(x, y, width, height,
                        (contains(mouseX, mouseY)) ? 0xEE401008 : 0xEE000000);
        canvas.drawTextCentered(x, y, width, height, label, 0xFFFFFFFF);
    }


    /**
     * click
     *
     * This method is invoked when the mouse clicks on this widget.
     *
     * @param  mouseX  the X position of the mouse
     * @param  mouseY  the Y position of the mouse
     * @param  clickedMouseButton  the button that was clicked
     **/
     public void click(int mouseX, int mouseY, int clickedMouseButton)
     {
        // Only mouse button 0 triggers the action. Other buttons are consumed without effect,
        // since the canvas stops at the first widget hit.
        if (clickedMouseButton == 0)
        {
            // Send the data associated with this button to whatever controller is controlling it.
            controller.buttonPress(data);
        }
     }
}
