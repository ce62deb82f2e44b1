/*
 * Shows the main menu: a background, a new-game button, a sound toggle, a high-scores button, and
 * a randomly chosen insect updated against a randomly placed cake. update turns each touch-up into
 * at most one action, testing the insect first and then the buttons. present clears the screen,
 * draws the background, then draws the buttons and the insect in one batch. The insect type is
 * picked by reflection from possiblesBugs and built with no constructor arguments, and the same
 * pick-and-spawn step runs again whenever the insect is tapped. Toggling sound writes the settings
 * at once and records any write failure in ioError for display.
 */
package br.com.quaberio.defendthecake.screen;

import android.util.Log;

import br.com.quaberio.defendthecake.Cake;
import br.com.quaberio.defendthecake.R;
import br.com.quaberio.defendthecake.model.Ant;
import br.com.quaberio.defendthecake.model.Aranha;
import br.com.quaberio.defendthecake.model.Bee;
import br.com.quaberio.defendthecake.model.Beetle;
import br.com.quaberio.defendthecake.model.Caterpillar;
import br.com.quaberio.defendthecake.model.Fly;
import br.com.quaberio.defendthecake.model.Grilo;
import br.com.quaberio.defendthecake.model.contract.Bug;
import br.com.quaberio.defendthecake.model.contract.CenterCake;
import br.com.quaberio.defendthecake.setup.Assets;
import br.com.quaberio.defendthecake.setup.Settings;
import br.com.quaberio.games.framework.Game;
import br.com.quaberio.games.framework.event.Input;
import br.com.quaberio.games.framework.gear.StaticScreenTouchObject;
import br.com.quaberio.games.framework.impl.GLGame;
import br.com.quaberio.games.framework.impl.ui.GLScreen;
import br.com.quaberio.games.framework.impl.ui.gl.SpriteBatcher;
import br.com.quaberio.games.framework.impl.ui.gl.Texture;
import br.com.quaberio.games.framework.impl.ui.gl.TextureRegion;
import br.com.quaberio.games.framework.impl.ui.gl.camera.Camera2D;
import br.com.quaberio.games.framework.math.Overlap;
import br.com.quaberio.games.framework.math.Vector2;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.List;
import java.util.Random;

import javax.microedition.khronos.opengles.GL10;

public class MainMenuScreen extends GLScreen {

	public static final String CODE = "MainMenuScreen";
	/**
	 * Flag para avisar o usuario que as configuracoes nao puderam ser salvas.
	 */
	boolean ioError = false; 

	/**
	 * Classes de insetos possiveis para serem sorteados
	 */
	@SuppressWarnings("rawtypes")
	private Class[] possiblesBugs = {Ant.class,Beetle.class,Bee.class,
			Caterpillar.class,Grilo.class,Aranha.class,Fly.class};
	
	//Classe para acessar activitys ou funcionalidades especificas
	//do sistema operacional
	Cake activity; 
	Camera2D guiCam; //Tela camera 2D ou 3D
	SpriteBatcher batcher; //Desenha varios sprites pro mesmo atlas
	Vector2 touchPoint; //toque no evento
	//Botoes de ação do menu principal
	StaticScreenTouchObject playBounds;
	StaticScreenTouchObject soundBounds;
	/**
	 * A separate hit area for the on/off icon beside the soundBounds label; touching either one
	 * toggles the same setting.
	 */
	StaticScreenTouchObject soundButtonBounds;
	StaticScreenTouchObject highScoresBounds;
	//Texturas
	Texture menu_principal;
	TextureRegion menu_principal_region;
	
	//Insetos se movimentado na tela do menu inicial
	private Random random;
	CenterCake cake;
	/**
	 * Null until a spawn succeeds; update and present skip it while it is null.
	 */
	Bug bug;
	
	public MainMenuScreen(GLGame game) {
		super(game);	
		this.activity = (Cake)game;
		guiCam = new Camera2D(glGraphics, glGame.getWidth(), glGame.getHeight());
		batcher = new SpriteBatcher(glGraphics, 50);
		touchPoint = new Vector2();
		//Botao novo jogo
		playBounds = new StaticScreenTouchObject(240,
				476.8f,320,64, Assets.newGameMenu);
		//Som On/Off
		soundBounds = new StaticScreenTouchObject(216, 
				358.4f, 224, 
				64, Assets.soundMenu);
		//Botao de som on/off
		soundButtonBounds = new StaticScreenTouchObject(344, 
				358.4f, 64, 
				64,
				new StaticScreenTouchObject.TextureRender() {
					
					// Evaluated each time the button is drawn, so the icon follows
					// Settings.soundEffectsEnabled without rebuilding the touch object.
					@Override
					public TextureRegion getTextureRegion() {
						//Pattern dynamic 
						return (Settings.soundEffectsEnabled) ? Assets.soundOnButton : Assets.soundOffButton;
					}
				});
		//High scores
		highScoresBounds = new StaticScreenTouchObject(240,
				240, 416, 
				64, Assets.highScoresMenu);

		//Fundo menu
		menu_principal = new Texture(game, "menubk.png", true);
		menu_principal_region = new TextureRegion(menu_principal, 0, 0, 480, 800);
		
		random = new Random();
		// nextInt(480) and nextInt(800) yield 0..479 and 0..799, so the cake can land on any point
		// of the 480x800 layout.
		cake = new CenterCake(random.nextInt(480),random.nextInt(800));
		try {
			// nextInt over the seven classes gives each the same chance. The first public
			// constructor is invoked with no arguments, so it must take none. If it does not, the
			// IllegalArgumentException is logged and bug stays null.
			bug = (Bug) possiblesBugs[random.nextInt(possiblesBugs.length)].getConstructors()[0].newInstance();
			bug.born(cake, random.nextInt(480), random.nextInt(800));
		} catch (IllegalArgumentException e) {
			Log.e(Game.TAG, e.getMessage(), e);
		} catch (InstantiationException e) {
			Log.e(Game.TAG, e.getMessage(), e);
		} catch (IllegalAccessException e) {
			Log.e(Game.TAG, e.getMessage(), e);
		} catch (InvocationTargetException e) {
			Log.e(Game.TAG, e.getMessage(), e);
		}
		
	}

	@Override
	public String getScreenCode() {		
		return CODE;
	}

	@Override
	public void update(float deltaTime) {
		List<Input.TouchEvent> events = game.getInput().getTouchEvents();
		int len = events.size();
		//Touch
		for (int i = 0; i < len; i++) {
			Input.TouchEvent event = events.get(i);
			if (event.type == Input.TouchEvent.TOUCH_UP) {
				guiCam.touchToWorld(touchPoint.set(event.x, event.y));
				// The insect is tested before the buttons, so a tap on an insect lying over a
				// button respawns the insect instead of pressing the button.
				if (bug != null && Overlap.pointInSphere(bug.bounds, touchPoint.x, touchPoint.y, 0)) {
					try {
						// The cake is replaced before the new insect is built, so if construction
						// fails the previous insect keeps moving, now against the new cake.
						cake = new CenterCake(random.nextInt(480),random.nextInt(800));
						bug = (Bug) possiblesBugs[random.nextInt(possiblesBugs.length)].getConstructors()[0].newInstance();
						bug.born(cake, random.nextInt(480), random.nextInt(800));
					} catch (IllegalArgumentException e) {
						Log.e(Game.TAG, e.getMessage(), e);
					} catch (InstantiationException e) {
						Log.e(Game.TAG, e.getMessage(), e);
					} catch (IllegalAccessException e) {
						Log.e(Game.TAG, e.getMessage(), e);
					} catch (InvocationTargetException e) {
						Log.e(Game.TAG, e.getMessage(), e);
					}
					Assets.playSound(Assets.clickSound);
				} else if (Overlap.pointInRectangle(playBounds.bounds, touchPoint)) {
					Assets.playSound(Assets.clickSound);
					game.setScreen(new GameScreen(glGame));
				} else if(Overlap.pointInRectangle(soundBounds.bounds, touchPoint)
						||  Overlap.pointInRectangle(soundButtonBounds.bounds, touchPoint)) {
						// The label and the icon share this branch, and the flipped value is saved
						// immediately rather than on exit.
						Settings.soundEffectsEnabled = !Settings.soundEffectsEnabled;
						try {
							Settings.save(game.getFileIO());
							// A later successful save clears the warning an earlier failure
							// raised.
							ioError = false;
						} catch (IOException e) {
							ioError = true;
							Log.e(Game.TAG, e.getMessage(), e);
						}
						Assets.playSound(Assets.clickSound);
				} else if(Overlap.pointInRectangle(highScoresBounds.bounds, touchPoint)) {
					Assets.playSound(Assets.clickSound);
					// The high-scores button calls googleMore on the activity instead of opening
					// another screen.
					activity.googleMore();
				}
			}
		}
		if(bug != null){
			// The insect advances against the current cake every frame, whether or not a touch
			// arrived.
			bug.update(cake, deltaTime, 0.7f);
		}
	}

	@Override
	public void present(float deltaTime) {
		GL10 gl = glGraphics.getGL();
		// The colour buffer is cleared first. The background is drawn while blending is still off,
		// so it replaces the pixels, and the buttons that follow are blended over it.
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		guiCam.setViewportAndMatrices();
		
		gl.glEnable(GL10.GL_TEXTURE_2D);
			batcher.beginBatch(menu_principal);
				batcher.drawSprite(glGame.getWidth() / 2, glGame.getHeight() / 2,
						glGame.getWidth(), glGame.getHeight(), menu_principal_region);
			batcher.endBatch();
		gl.glEnable(GL10.GL_BLEND);
		//Funcionalidade de blend de imagem, camada(3d) por camada
		gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);
		
		// ********************************************************
		// Draw buttons
		// ********************************************************
		batcher.beginBatch(Assets.items);
			if(ioError){
				// The warning icon and text sit near the top-left, above the buttons, and appear
				// only while the last save failed.
				batcher.drawSprite(24,634, 64, 64,Assets.ioError);
				Assets.fontBlack.drawText(batcher,this.glGame.getString(R.string.ioError), 24+32,640);
			}
			batcher.drawSprite(playBounds.x, playBounds.y, playBounds.width,
					playBounds.height, Assets.newGameMenu);
			batcher.drawSprite(soundBounds.x, soundBounds.y, soundBounds.width,
					soundBounds.height, Assets.soundMenu);
			// The icon region comes from the TextureRender callback rather than a fixed asset, so
			// it switches with the setting.
			batcher.drawSprite(soundButtonBounds.x, soundButtonBounds.y, soundButtonBounds.width,
					soundButtonBounds.height,soundButtonBounds.textureRegion.getTextureRegion());			
			batcher.drawSprite(highScoresBounds.x, highScoresBounds.y, highScoresBounds.width,
					highScoresBounds.height, Assets.highScoresMenu);
			//Os insetos
			if(bug != null){
				// The insect is drawn last in the batch, so it appears over the buttons.
				bug.drawBug(batcher, deltaTime);
			}
		batcher.endBatch();	
		
		gl.glDisable(GL10.GL_BLEND);
		gl.glDisable(GL10.GL_TEXTURE_2D);
		
	}

	@Override
	public void pause() {
		
	}

	@Override
	public void resume() {
		// menu_principal is the only texture this screen creates, so it is the one reloaded here
		// and freed in dispose.
		menu_principal.reload();
	}

	@Override
	public void dispose() {
		menu_principal.dispose();
	}
}
