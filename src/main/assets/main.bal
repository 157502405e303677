# Layout "main" of multi.fingerboard, in this project's plain text layout format:
# <Type> <name> <parent> <left> <top> <width> <height> [image=<asset>] [color=#AARRGGBB]
#   [text=<text, _ for spaces>] [textColor=#AARRGGBB] [textSize=<sp>]
# Only the views that no code creates. Later lines are drawn on top of earlier ones.
# Positions are for a 320 x 470 screen; _initmainpanel, _initplaypanel and _initshoppanel place
# these views again from the real screen size.
#
# Hidden touch panels: the code draws pnlMain-touch.png / pnlPlay-touch.png on their canvases.
Panel pnlButtonsTouch Activity 320 0 320 470
Panel pnlPlayTouch Activity 320 0 320 470
# Main menu (event sub _pnlmain_touch); its words sit where pnlMain-touch.png has their colours.
Panel pnlMain Activity 0 0 320 470 image=pnlMain.png
# Play menu (_pnlplay_touch), words placed like pnlPlay-touch.png.
Panel pnlPlay Activity 320 0 320 470 image=pnlPlay.png
# Shop: grip and board thumbnails are added to the scroll views by _initshoppanel.
Panel pnlShop Activity 320 0 320 470 color=#FF1E2A3A
Label lblShopTitle pnlShop 10 50 300 50 color=#FF3A5A8A text=SHOP textColor=#FFFFFFFF textSize=28
Label lblShopGrip pnlShop 5 100 50 155 color=#FFB0C4DE text=GRIP textColor=#FF000000 textSize=12
HorizontalScrollView scvGripGraphic pnlShop 55 100 260 155 color=#FF2E3B4E
Label lblShopBoard pnlShop 5 265 50 155 color=#FFDEC4B0 text=BOARD textColor=#FF000000 textSize=12
HorizontalScrollView scvBoardGraphic pnlShop 55 265 260 155 color=#FF4E3B2E
Button btnExitShop pnlShop 10 420 50 50 color=#FFFF006E text=EXIT textColor=#FFFFFFFF textSize=12
# Sound off: _togglesound moves this full-screen panel to x = 0 and brings it to the front; it is
# transparent but for a SOUND OFF mark over the main menu's SOUND button.
Panel pnlNoSound Activity 320 0 320 470 image=pnlNoSound.png
