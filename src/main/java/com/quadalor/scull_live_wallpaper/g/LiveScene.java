/*
 * Scene that owns three layers, Background, Bubble and Animation, which are created on the first
 * C() and handed to j().I in that order. It passes teardown, size changes, messages and input on
 * to every layer, and turns each input y into b_2.d() - y first.
 */
package com.quadalor.scull_live_wallpaper.g;

import c.c.a.u.a.f;

import com.quadalor.scull_live_wallpaper.g.c.Layer;
import com.quadalor.scull_live_wallpaper.g.d.AnimationLayer;
import com.quadalor.scull_live_wallpaper.g.d.BackgroundLayer;
import com.quadalor.scull_live_wallpaper.g.d.BubbleLayer;
import com.badlogic.gdx.math.k;

import java.util.ArrayList;
import java.util.List;

public class LiveScene extends c.b.a.b.b.b.c.b_2
{
	private ArrayList<Layer> layers = new ArrayList<Layer>();
	private k lastSize = new k();

	public LiveScene(c.b.a.b.b.b.b_2 parent) {
		super(parent);
	}

	@Override
	public void C() 
	{
		super.C();
		
		// Guard so that later C() calls reuse the layers instead of adding a second set.
		if (layers.size() == 0)
		{
			layers.add(new BackgroundLayer());
			layers.add(new BubbleLayer());
			layers.add(new AnimationLayer());
			
			for (Layer layer : layers)
				j().I(layer);
		}
	}

	@Override
	public void a() 
	{
		for (Layer layer : layers)
			layer.z0();
		
		super.a();
	}

	@Override
	public void n(int width, int height) 
	{
		super.n(width, height);
		
		// Layers rebuild only on an actual change: after n(1080, 1920), a second n(1080, 1920)
		// leaves them untouched because lastSize already holds those values.
		if (
			lastSize.b != width ||
			lastSize.c != height)
		{
			for (Layer layer : layers)
				layer.onResize();
		}
		
		lastSize.b = width;
		lastSize.c = height;
	}

	@Override
	public void o(List<String> args) 
	{
	}
	
	@Override
	public void p(List<String> args)
	{
	}
	
	/**
	 * Every layer gets the message, and BubbleLayer respawns its particles on any message.
	 */
	public void broadcast(String message)
	{
		for (Layer layer : layers)
			layer.onMessage(message);
	}
	
	@Override
	public void s(f event, float x, float y, int pointer, int button) 
	{
		for (Layer layer : layers)
			layer.B0(x, c.b.a.b.b.a.b_2.d() - y, pointer);
	}
	
	@Override
	public void t(f event, float x, float y, int pointer)
	{
		for (Layer layer : layers)
			layer.C0(x, c.b.a.b.b.a.b_2.d() - y, pointer);
	}
	
	@Override
	public void u(f event, float x, float y, int pointer, int button) 
	{
		for (Layer layer : layers)
			layer.D0(x, c.b.a.b.b.a.b_2.d() - y, pointer);
	}

	@Override
	public void v()
	{
		super.v();
	}
}
