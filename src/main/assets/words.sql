CREATE TABLE level (id INTEGER PRIMARY KEY, level_index INTEGER);
CREATE TABLE category (id INTEGER PRIMARY KEY, level_id INTEGER, image_url TEXT);
CREATE TABLE subcategory (id INTEGER PRIMARY KEY, category_id INTEGER);
CREATE TABLE word (id INTEGER PRIMARY KEY, parent_id INTEGER, text TEXT, translation TEXT, audio_url TEXT, image_url TEXT);
INSERT INTO level VALUES (1, 0), (2, 1);
INSERT INTO category VALUES (101, 1, 'http://www.polishlessons.example/c101.png'), (102, 2, 'http://www.polishlessons.example/c102.png');
INSERT INTO subcategory VALUES (201, 102), (202, 102);
INSERT INTO word VALUES
(1001, 101, 'dom', 'house', 'http://www.polishlessons.example/w1001.mp3', 'http://www.polishlessons.example/w1001.png'),
(1002, 201, 'pies', 'dog', 'http://www.polishlessons.example/w1002.mp3', 'http://www.polishlessons.example/w1002.png'),
(1003, 202, 'woda', 'water', 'http://www.polishlessons.example/w1003.mp3', 'http://www.polishlessons.example/w1003.png');
